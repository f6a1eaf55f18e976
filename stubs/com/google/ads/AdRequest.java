package com.google.ads;

/**
 * Stand-in for the AdMob SDK's AdRequest. No ad server is reached, so it asks for nothing more.
 */
public class AdRequest {
}
