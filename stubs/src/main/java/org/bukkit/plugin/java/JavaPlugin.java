package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's JavaPlugin: the server calls onEnable once it has created the plug-in. */
public abstract class JavaPlugin implements Plugin {

  public void onEnable() {
  }
}
