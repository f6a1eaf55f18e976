package com.melvolor.iso;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
