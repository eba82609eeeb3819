package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/** Stand-in for Bukkit's Player: a named player in a world; the server logs where it is sent and its kick. */
public class Player {

  private final String name;
  private final World world;
  private Location location;
  private boolean online = true;

  public Player(String name, World world) {
    this.name = name;
    this.world = world;
  }

  public String getName() {
    return name;
  }

  public World getWorld() {
    return world;
  }

  public Location getLocation() {
    return location;
  }

  public boolean isOnline() {
    return online;
  }

  public boolean teleport(Location location) {
    this.location = location;
    System.out.println(name + " was sent to " + location);
    return true;
  }

  public void kickPlayer(String message) {
    online = false;
    System.out.println(name + " left the game, kicked: " + message);
  }
}
