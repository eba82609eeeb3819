/*
 * Builds a forest galaxy. setupPlanets registers PlanetForest, and buildPlanets then places 10 to
 * 19 randomly picked planets at locations from PlanetManager, reporting progress through Main.
 * Afterwards it sets the galaxy's biome to forest.
 */
package zenvodex.galaxyworld.world.galaxy.galaxys.forest;

import zenvodex.galaxyworld.Main;
import zenvodex.galaxyworld.world.galaxy.AmbientManager;
import zenvodex.galaxyworld.world.galaxy.Galaxy;
import zenvodex.galaxyworld.world.galaxy.Planet;
import zenvodex.galaxyworld.world.galaxy.PlanetManager;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.block.Biome;

public class GalaxyForest implements Galaxy {

  private int MIN_PLANETS = 10;

  private ArrayList<Planet> planets = new ArrayList<Planet>();
  PlanetManager pm = new PlanetManager();
  AmbientManager am = new AmbientManager();


  @Override
  public void setupPlanets() {
    planets.add(new PlanetForest()); 
    System.out.println("GalaxyForest Loaded.");
  }
  
  @Override
  public void buildPlanets() {
    Random r = new Random();

    // nextInt(10) yields 0 to 9, so the galaxy gets 10 to 19 planets.
    int amount = r.nextInt(10) + MIN_PLANETS;
    
    for (int i = 0; i < amount; i++) {
      Location planetLoc = pm.createNextPlanetLocation(Main.getGalaxy().getNextGalaxyLocation());
      // The planets list must already be filled by setupPlanets, otherwise nextInt(0) throws.
      planets.get(r.nextInt(planets.size())).build(planetLoc);
      Main.printLoadingProcess("Building Galaxy", i + 1, amount);
    }

    // The biome changes only after every planet is built.
    Main.getGalaxy().changeGalaxyBiome(Biome.FOREST);
  }
}
