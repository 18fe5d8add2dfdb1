package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

/** Sets up MicroEmulator's MIDP implementation in-process, without a window (as org.microemu.app.Headless does). */
public final class MidpTestEnv {
   private static boolean ready;
   /** What MIDlet.getAppProperty answers (the suite's manifest is not read in tests). */
   public static final java.util.Hashtable APP_PROPERTIES = new java.util.Hashtable();
   static { APP_PROPERTIES.put("MIDlet-Version", "1.0.0"); APP_PROPERTIES.put("MIDlet-Name", "LanleVex"); }

   public static synchronized void init() {
      if (ready) return;
      EmulatorContext context = new EmulatorContext() {
         private final DisplayComponent displayComponent = new NoUiDisplayComponent();
         private final InputMethod inputMethod = new J2SEInputMethod();
         private final DeviceDisplay deviceDisplay = new J2SEDeviceDisplay(this);
         private final FontManager fontManager = new J2SEFontManager();
         public DisplayComponent getDisplayComponent() { return displayComponent; }
         public InputMethod getDeviceInputMethod() { return inputMethod; }
         public DeviceDisplay getDeviceDisplay() { return deviceDisplay; }
         public FontManager getDeviceFontManager() { return fontManager; }
         public InputStream getResourceAsStream(String name) { return MidpTestEnv.class.getResourceAsStream(name); }
         public boolean platformRequest(String url) { return false; }
      };
      // Common's constructor calls MIDletBridge.setMicroEmulator(this); the override answers getAppProperty
      Common common = new Common(context) {
         public String getAppProperty(String key) {
            String v = (String) APP_PROPERTIES.get(key);
            return v != null ? v : super.getAppProperty(key);
         }
      };
      List params = new ArrayList();
      params.add("--rms"); params.add("memory");
      params.add("--resizableDevice"); params.add("240"); params.add("320");
      common.initParams(params, new DeviceEntry("Default device", null, "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
      setCurrent(new TestMidlet());
      ready = true;
   }

   /** A MIDlet whose thread does nothing, so that tests drive the game's classes themselves. */
   static final class TestMidlet extends com.selrodex.zinemob.ZineMIDlet {
      public void run() {
      }
   }

   /** Image.createImage(String) loads via the current MIDlet's class. */
   public static void setCurrent(MIDlet midlet) { MIDletBridge.setCurrentMIDlet(midlet); }
}
