// Stands in for Android-SpinKit's Style enum (obfuscated kr0), with the style the app uses.
package com.bytedance.bdtracker;

public enum kr0 {
    CUBE_GRID
}
