/*
 * Holds the galaxy types, sets each one up once when it is created, and builds a randomly chosen
 * type on request. The next galaxy's location is state shared between calls: set it before
 * changeGalaxyBiome, which reads it without a null check.
 */
package zenvodex.galaxyworld.world.galaxy;

import zenvodex.galaxyworld.world.galaxy.galaxys.forest.GalaxyForest;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.block.Biome;

public class GalaxyManager {

  private ArrayList<Galaxy> galaxys = new ArrayList<Galaxy>();
  private Location nextGalaxyLocation;

  public GalaxyManager() {
    galaxys.add(new GalaxyForest());
    // Each galaxy type is set up once, before any build.
    for (Galaxy galaxy : galaxys) {
      galaxy.setupPlanets();
    }
  }

  public Location getNextGalaxyLocation() {
    return nextGalaxyLocation;
  }

  public void setNextGalaxyLocation(Location location) {
    nextGalaxyLocation = location;
  }

  public void generateRandomGalaxy() {
    galaxys.get(new Random().nextInt(galaxys.size())).buildPlanets();
  }

  // Covers the galaxy's square, as far as its planets can reach.
  public void changeGalaxyBiome(Biome biome) {
    // With GALAXY_SIZE 150 this sets 301 x 301 columns, so a location at x 0 covers x -150 to 150.
    int size = PlanetManager.GALAXY_SIZE;
    for (int x = -size; x <= size; x++) {
      for (int z = -size; z <= size; z++) {
        nextGalaxyLocation.getWorld().setBiome(nextGalaxyLocation.getBlockX() + x, nextGalaxyLocation.getBlockZ() + z, biome);
      }
    }
  }
}
