package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** Stand-in for Bukkit's entry point: the server's one plug-in manager and scheduler. */
public final class Bukkit {

  private static final PluginManager pluginManager = new PluginManager();
  private static final BukkitScheduler scheduler = new BukkitScheduler();

  public static PluginManager getPluginManager() {
    return pluginManager;
  }

  public static BukkitScheduler getScheduler() {
    return scheduler;
  }
}
