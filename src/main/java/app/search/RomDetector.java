/*
 * Identifies the device's ROM family and version from system properties and caches the result as a
 * RomType. getRom tries the manufacturer string first, then a fixed list of brands if that gives
 * an empty brand, passing each through matchRom. The per-family check in matchRom both confirms
 * the family from a property and writes version fields onto the enum constant. Properties come
 * from one getprop snapshot taken at class initialisation, with a per-property getprop call as
 * fallback.
 */
package app.search;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RomDetector {
    /**
     * volatile so that the double-checked locking in getRom makes the fully built value visible to
     * other threads.
     */
    public static volatile RomType cachedRom; //rom的具体版本，使用缓存
    /**
     * Filled once at class initialisation; if getprop fails it stays empty, and every getProp
     * lookup then starts a subprocess.
     */
    public static Properties buildProps = loadBuildProps();

    public static RomType getRom() {
        // The unlocked test skips the lock once a value is cached; the locked test stops two
        // threads from detecting twice. If detection throws, nothing is cached and the next call
        // tries again.
        if (cachedRom == null) {
            synchronized (RomDetector.class) {
                if (cachedRom == null) {
                    try {
                        String manufacturer = android.os.Build.MANUFACTURER;
                        RomType romType = matchRom(manufacturer);
                        // An empty brand sends the search through the listed brands in order,
                        // stopping at the first non-empty result. EUI is not in that list, so it
                        // is found only through the manufacturer string.
                        if ("".equals(romType.getBrand())) {
                            List<String> brands = Arrays.asList(RomType.MIUI.getBrand(),
                                    RomType.Flyme.getBrand(), RomType.EMUI.getBrand(),
                                    RomType.ColorOS.getBrand(), RomType.FuntouchOS.getBrand(),
                                    RomType.SmartisanOS.getBrand(), RomType.AmigoOS.getBrand(),
                                    RomType.Sense.getBrand(), RomType.LG.getBrand(),
                                    RomType.Google.getBrand(), RomType.NubiaUI.getBrand());
                            for (String brand : brands) {
                                romType = matchRom(brand);
                                if (!"".equals(romType.getBrand())) {
                                    break;
                                }
                            }
                            if ("".equals(romType.getBrand())) {
                                romType = RomType.Other;
                            }
                        }
                        cachedRom = romType;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return cachedRom;
    }

    /**
     * Compares brand exactly with each constant's brand, and the matching branch's check must also
     * pass, otherwise Other is returned. Because the checks write version data into the shared
     * enum constant, a detected constant carries the version read on this device.
     */
    public static RomType matchRom(String brand) {
        if (brand == null || brand.length() <= 0) {
            return RomType.Other;
        }
        if (brand.equals(RomType.MIUI.getBrand())) {
            if (checkMiui(RomType.MIUI)) {
                return RomType.MIUI;
            }
        } else if (brand.equals(RomType.Flyme.getBrand())) {
            if (checkFlyme(RomType.Flyme)) {
                return RomType.Flyme;
            }
        } else if (brand.equals(RomType.EMUI.getBrand())) {
            if (checkEmui(RomType.EMUI)) {
                return RomType.EMUI;
            }
        } else if (brand.equals(RomType.ColorOS.getBrand())) {
            if (checkColorOs(RomType.ColorOS)) {
                return RomType.ColorOS;
            }
        } else if (brand.equals(RomType.FuntouchOS.getBrand())) {
            if (checkFuntouch(RomType.FuntouchOS)) {
                return RomType.FuntouchOS;
            }
        } else if (brand.equals(RomType.SmartisanOS.getBrand())) {
            if (checkSmartisan(RomType.SmartisanOS)) {
                return RomType.SmartisanOS;
            }
        } else if (brand.equals(RomType.AmigoOS.getBrand())) {
            if (checkAmigo(RomType.AmigoOS)) {
                return RomType.AmigoOS;
            }
        } else if (brand.equals(RomType.EUI.getBrand())) {
            if (checkEui(RomType.EUI)) {
                return RomType.EUI;
            }
        } else if (brand.equals(RomType.Sense.getBrand())) {
            if (checkSense(RomType.Sense)) {
                return RomType.Sense;
            }
        } else if (brand.equals(RomType.LG.getBrand())) {
            if (checkLg(RomType.LG)) {
                return RomType.LG;
            }
        } else if (brand.equals(RomType.Google.getBrand())) {
            if (checkGoogle(RomType.Google)) {
                return RomType.Google;
            }
        } else if (brand.equals(RomType.NubiaUI.getBrand())) {
            if (checkNubia(RomType.NubiaUI)) {
                return RomType.NubiaUI;
            }
        }
        return RomType.Other;
    }

    public static void parseVersion(RomType type, String versionName) {
        // Takes the first run of digits and dots. Example: "V12.5.1.0.ABC" gives version
        // "12.5.1.0." and major version 12. A run starting with a dot, such as ".5", fails the
        // integer parse, leaving the version set but not the major version; with no digits nothing
        // is set.
        Matcher matcher = Pattern.compile("([\\d.]+)[^\\d]*").matcher(versionName);
        if (matcher.find()) {
            try {
                String versionString = matcher.group(1);
                type.setVersion(versionString);
                type.setMajorVersion(Integer.parseInt(versionString.split("\\.")[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean checkMiui(RomType type) {
        // A non-empty version-name property confirms the family; the version itself comes from the
        // incremental build property.
        if (!TextUtils.isEmpty(getProp("ro.miui.ui.version.name"))) {
            String version = getProp("ro.build.version.incremental");
            parseVersion(type, version);
            type.setFullVersion(version);
            return true;
        }
        return false;
    }

    public static boolean checkFlyme(RomType type) {
        String versionRo = getProp("ro.flyme.published");
        String versionSetup = getProp("ro.meizu.setupwizard.flyme");
        // Either property confirms the family, and the version is parsed from the display id.
        if (!TextUtils.isEmpty(versionRo) || !TextUtils.isEmpty(versionSetup)) {
            String version = getProp("ro.build.display.id");
            parseVersion(type, version);
            type.setFullVersion(version);
            return true;
        }
        return false;
    }

    public static boolean checkEmui(RomType type) {
        // Same pattern as the checks below: one family property both confirms the family and
        // supplies the version.
        String version = getProp("ro.build.version.emui");
        if (!TextUtils.isEmpty(version)) {
            parseVersion(type, version);
            type.setFullVersion(version);
            return true;
        }
        return false;
    }

    public static boolean checkColorOs(RomType type) {
        String version = getProp("ro.build.version.opporom");
        if (!TextUtils.isEmpty(version)) {
            parseVersion(type, version);
            type.setFullVersion(version);
            return true;
        }
        return false;
    }

    public static boolean checkFuntouch(RomType type) {
        String version = getProp("ro.vivo.os.build.display.id");
        if (!TextUtils.isEmpty(version)) {
            parseVersion(type, version);
            type.setFullVersion(version);
            return true;
        }
        return false;
    }

    public static boolean checkSmartisan(RomType type) {
        String version = getProp("ro.smartisan.version");
        if (!TextUtils.isEmpty(version)) {
            parseVersion(type, version);
            type.setFullVersion(version);
            return true;
        }
        return false;
    }

    public static boolean checkSense(RomType type) {
        String version = getProp("ro.build.sense.version");
        if (!TextUtils.isEmpty(version)) {
            parseVersion(type, version);
            type.setFullVersion(version);
            return true;
        }
        return false;
    }

    public static boolean checkLg(RomType type) {
        String version = getProp("sys.lge.lgmdm_version");
        if (!TextUtils.isEmpty(version)) {
            parseVersion(type, version);
            type.setFullVersion(version);
            return true;
        }
        return false;
    }

    public static boolean checkNubia(RomType type) {
        String version = getProp("ro.build.nubia.rom.code");
        if (!TextUtils.isEmpty(version)) {
            parseVersion(type, version);
            type.setFullVersion(version);
            return true;
        }
        return false;
    }

    public static boolean checkGoogle(RomType type) {
        String clientIdBase = getProp("ro.com.google.clientidbase");
        // Requires an exact property value. Unlike the other checks, the major version is the SDK
        // level, and the release string is stored only as the full version.
        if ("android-google".equals(clientIdBase)) {
            String version = getProp("ro.build.version.release");
            type.setMajorVersion(android.os.Build.VERSION.SDK_INT);
            type.setFullVersion(version);
            return true;
        }
        return false;
    }

    public static boolean checkAmigo(RomType type) {
        String version = getProp("ro.build.display.id");
        // The whole display id must match the pattern, for example "amigo3.1A", before it is
        // parsed.
        if (!TextUtils.isEmpty(version) && version.matches("amigo([\\d.]+)[a-zA-Z]*")) {
            parseVersion(type, version);
            type.setFullVersion(version);
            return true;
        }
        return false;
    }

    public static boolean checkEui(RomType type) {
        String letv = "ro.letv.release.version";
        String version = getProp(letv);
        if (!TextUtils.isEmpty(version)) {
            parseVersion(type, version);
            type.setFullVersion(version);
            return true;
        }
        return false;
    }

    /**
     * The snapshot keeps brackets on keys and values: a getprop line "[a.b]: [1.2]" loads as key
     * "[a.b]" with value "[1.2]", which is returned as "1.2". An empty or absent snapshot value
     * falls back to a direct getprop call, which can return null.
     */
    public static String getProp(String name) {
        String prop = buildProps.getProperty("[" + name + "]", null);
        if (TextUtils.isEmpty(prop)) {
            return readSystemProperty(name);
        }
        return prop.replace("[", "").replace("]", "");
    }

    /**
     * Parses the whole getprop output with Properties.load; the process is destroyed afterwards
     * whether or not loading succeeded.
     */
    public static Properties loadBuildProps() {
        Properties properties = new Properties();
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop");
            //noinspection IOResourceOpenedButNotSafelyClosed
            properties.load(p.getInputStream());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
        return properties;
    }

    public static String readSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        Process p = null;
        try {
            // Only the first output line is returned; an IOException yields null.
            p = Runtime.getRuntime().exec("getprop " + propName);
            //noinspection IOResourceOpenedButNotSafelyClosed
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignore) {
                }
            }
            if (p != null) {
                p.destroy();
            }
        }

        return line;
    }
}
