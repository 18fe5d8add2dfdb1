/*
 * Stand-in for the Nokia phone's own backlight API (com.nokia.mid.ui.DeviceControl).
 * The real class lives on Nokia phones and is not served by any package registry;
 * this one lets the suite build and run elsewhere. It keeps the last call so a test
 * can read it, and prints nothing.
 */
package com.nokia.mid.ui;

public class DeviceControl {

   /** The light number of the last setLights call, or -1 before any call. */
   public static int lastLight = -1;

   /** The level (0-100) of the last setLights call, or -1 before any call. */
   public static int lastLevel = -1;

   private DeviceControl() {
   }

   /**
    * Only records the call; Nokia's class sets the lights.
    */
   public static void setLights(int num, int level) {
      lastLight = num;
      lastLevel = level;
   }
}
