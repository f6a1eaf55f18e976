package org.anddev.andengine.entity.util;

/**
 * Stand-in for AndEngine GLES1's FPSLogger, which no registry serves. No frames are drawn, so it
 * has none to count.
 */
public class FPSLogger {
}
