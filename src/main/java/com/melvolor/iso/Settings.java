/*
 * Holds the current and highest unlocked level in static fields shared by every screen; the
 * setters store any int unchecked.
 */
package com.melvolor.iso;

public class Settings {
	
	static int topLevel = 0;
	static int currentLevel = 0;

	public static void setCurrentLevel(int level)
	{
		currentLevel = level;
	}
	
	public static int getCurrentLevel()
	{
		return currentLevel;
	}
	
	public static void setTopLevel(int level)
	{
		topLevel = level;
	}
	
	public static int getTopLevel()
	{
		return topLevel;
	}

	
}
