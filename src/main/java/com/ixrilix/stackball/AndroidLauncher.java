/*
 * An empty subclass, so every launch behavior is inherited from GameLauncher.
 */
package com.ixrilix.stackball;

import launcher.GameLauncher;

public class AndroidLauncher extends GameLauncher {
}
