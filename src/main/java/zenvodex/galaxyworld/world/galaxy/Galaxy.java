/*
 * Galaxy contract: setupPlanets registers the planet types that buildPlanets places.
 */
package zenvodex.galaxyworld.world.galaxy;

public interface Galaxy {
  
  void setupPlanets();
  
  void buildPlanets();

}
