package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's scheduler: a delayed task runs on the server's thread once its tick comes. */
public class BukkitScheduler {

  private long tick;
  private int lastId;
  private final List<Long> due = new ArrayList<>();
  private final List<Runnable> tasks = new ArrayList<>();

  public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
    due.add(tick + delay);
    tasks.add(task);
    return ++lastId;
  }

  // Runs ticks until no task is waiting.
  public void runPendingTasks() {
    while (!tasks.isEmpty()) {
      tick++;
      for (int i = 0; i < tasks.size(); i++) {
        if (due.get(i) <= tick) {
          due.remove(i);
          tasks.remove(i--).run();
        }
      }
    }
  }
}
