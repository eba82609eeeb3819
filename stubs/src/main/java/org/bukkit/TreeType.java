package org.bukkit;

/** Stand-in for Bukkit's TreeType. */
public enum TreeType {
  TREE, BIG_TREE, BIRCH
}
