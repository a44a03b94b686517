/*
 * Identifies the device's vendor ROM and its version from Android system properties. getRomType
 * first tries the check named by Build.MANUFACTURER, then probes a fixed list of ROM names in
 * order, and caches the first success, or Other, for later calls. Each check method reads
 * vendor-specific properties through getSystemProperty and, on a match, writes version details
 * into the RomType it was given. getSystemProperty reads a getprop snapshot taken at class load
 * and falls back to one getprop process per key.
 */
package com.amap.api.col.crashreport;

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

/**
 * <BR>
 * 操作系统类型识别
 * <BR>
 * Rom分析类
 *
 */
public final class RomDetector {

    /**
     * Snapshot of the whole getprop output taken once when the class loads; if loading fails it
     * stays empty and every lookup falls back to execGetProp.
     */
    public static Properties buildProperties = loadBuildProperties();
    /**
     * Detected ROM shared by all callers; volatile so the double-checked locking in getRomType
     * publishes a fully set value.
     */
    public static volatile RomType cachedRom;

    /**
     * 获取操作系统类型
     */
    public static RomType getRomType() {
        if (cachedRom == null) {
            synchronized (RomDetector.class) {
                if (cachedRom == null) {
                    try {
                        // The manufacturer string must equal a RomType name exactly, case
                        // included, for this first attempt to pick a check.
                        RomType romType = getRomByName(Build.MANUFACTURER);
                        // 判断是否准确获取到操作系统
                        if (!"".equals(romType.getName())) {
                            cachedRom = romType;
                        } else {
                            // Fallback probe order; the first type whose check succeeds wins. EUI
                            // is absent here, so it can only be reached through the manufacturer
                            // match.
                            List<String> sequenceList = Arrays.asList(new String[] {
                                    RomType.MIUI.getName(),
                                    RomType.Flyme.getName(),
                                    RomType.EMUI.getName(),
                                    RomType.ColorOS.getName(),
                                    RomType.FuntouchOS.getName(),
                                    RomType.SmartisanOS.getName(),
                                    RomType.AmigoOS.getName(),
                                    RomType.Sense.getName(),
                                    RomType.LG.getName(),
                                    RomType.Google.getName(),
                                    RomType.NubiaUI.getName()
                            });

                            // 依次判断各个系统
                            for (String romName : sequenceList) {
                                romType = getRomByName(romName);
                                if (!"".equals(romType.getName())) {
                                    cachedRom = romType;
                                    break;
                                }
                            }
                            // 无法判断时返回Other
                            if ("".equals(romType.getName())) {
                                romType = RomType.Other;
                                cachedRom = romType;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return cachedRom;
    }

    /**
     * Picks the check method whose RomType name equals name and returns that type only if its
     * check passes, which also fills in the type's version fields; a null, empty or unknown name,
     * or a failed check, gives Other.
     */
    public static RomType getRomByName(String name) {
        RomType romType;
        // 判断是否为空
        if (null != name && name.length() > 0) {
            // 判断是否为 MiUI
            if (name.equals(RomType.MIUI.getName())) {
                romType = RomType.MIUI;
                if (checkMiui(romType)) {
                    return romType;
                }
            }
            // 判断是否为 flyme
            else if (name.equals(RomType.Flyme.getName())) {
                romType = RomType.Flyme;
                if (checkFlyme(romType)) {
                    return romType;
                }
            }
            // 判断是否为 EMUI
            else if (name.equals(RomType.EMUI.getName())) {
                romType = RomType.EMUI;
                if (checkEmui(romType)) {
                    return romType;
                }
            }
            // 判断是否为 ColorOS
            else if (name.equals(RomType.ColorOS.getName())) {
                romType = RomType.ColorOS;
                if (checkColorOs(romType)) {
                    return romType;
                }
            }
            // 判断是否为 FuntouchOS
            else if (name.equals(RomType.FuntouchOS.getName())) {
                romType = RomType.FuntouchOS;
                if (checkFuntouch(romType)) {
                    return romType;
                }
            }
            // 判断是否为 SmartisanOS
            else if (name.equals(RomType.SmartisanOS.getName())) {
                romType = RomType.SmartisanOS;
                if (checkSmartisan(romType)) {
                    return romType;
                }
            }

            // 判断是否为 AmigoOS
            else if (name.equals(RomType.AmigoOS.getName())) {
                romType = RomType.AmigoOS;
                if (checkAmigo(romType)) {
                    return romType;
                }
            }
            // 判断是否为 EUI
            else if (name.equals(RomType.EUI.getName())) {
                romType = RomType.EUI;
                if (checkLetv(romType)) {
                    return romType;
                }
            }
            // 判断是否为 Sense
            else if (name.equals(RomType.Sense.getName())) {
                romType = RomType.Sense;
                if (checkSense(romType)) {
                    return romType;
                }
            }
            // 判断是否为 LG
            else if (name.equals(RomType.LG.getName())) {
                romType = RomType.LG;
                if (checkLg(romType)) {
                    return romType;
                }
            }
            // 判断是否为 Google
            else if (name.equals(RomType.Google.getName())) {
                romType = RomType.Google;
                if (checkGoogle(romType)) {
                    return romType;
                }
            }
            // 判断是否为 NubiaUI
            else if (name.equals(RomType.NubiaUI.getName())) {
                romType = RomType.NubiaUI;
                if (checkNubia(romType)) {
                    return romType;
                }
            }
        }
        // 未识别时返回Other
        return RomType.Other;
    }

    /**
     * Takes the first run of digits and dots as versionName and its leading number as major
     * version; for V12.5.1.0.ABC the match is 12.5.1.0. and the major version is 12. If the run
     * starts with a dot, parseInt fails and only versionName is set.
     */
    public static void parseVersion(RomType romType, String fullVersion) {
        Pattern pattern = Pattern.compile("([\\d.]+)[^\\d]*");
        Matcher matcher = pattern.matcher(fullVersion);
        if (matcher.find()) {
            try {
                String versionName = matcher.group(1);
                romType.setVersionName(versionName);
                String[] splits = versionName.split("\\.");
                romType.setMajorVersion(Integer.parseInt(splits[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean checkMiui(RomType romType) {
        // The UI version property only confirms MIUI; the reported version comes from the
        // incremental build property.
        if (TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
            return false;
        }
        String fullVersion = getSystemProperty("ro.build.version.incremental");
        parseVersion(romType,fullVersion);
        romType.setFullVersion(fullVersion);
        return true;
    }

    /**
     * Runs getprop with no key; each output line reads [name]: [value], and Properties.load splits
     * at the first colon, so keys and values keep their brackets.
     */
    public static Properties loadBuildProperties() {
        Properties p = new Properties();
        try {
            Process process = Runtime.getRuntime().exec("getprop");
            try {
                p.load(process.getInputStream());
            } finally {
                try {
                    process.getInputStream().close();
                } catch (IOException ignore) {
                }
                process.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return p;
    }

    /**
     * 获取系统属性
     *
     * @param property 系统属性名
     * @return 系统属性的值
     */
    public static String getSystemProperty(String property) {
        // Keys in the snapshot carry brackets, so the lookup adds them.
        String value = buildProperties.getProperty("[" + property + "]", null);
        // A missing or empty entry falls back to a separate getprop call, whose result is returned
        // without bracket stripping and may be null.
        if (TextUtils.isEmpty(value)) {
            value = execGetProp(property);
        } else {
            // Strips every bracket, including any inside the value itself.
            value = value.replace("[", "").replace("]", "");
        }
        return value;
    }


    public static boolean checkFlyme(RomType romType) {
        // check via ro.flyme.published and ro.meizu.setupwizard.flyme
        String isFlyme = getSystemProperty("ro.flyme.published");
        String isFlymeWizard = getSystemProperty("ro.meizu.setupwizard.flyme");
        // Either Flyme property being non-empty is enough; the version then comes from the display
        // id.
        if (TextUtils.isEmpty(isFlyme) && TextUtils.isEmpty(isFlymeWizard)) {
            return false;
        }
        String fullVersion = getSystemProperty("ro.build.display.id");
        parseVersion(romType,fullVersion);
        romType.setFullVersion(fullVersion);
        return true;
    }

    /**
     * Starts getprop for one key and returns the first output line, null if there is no output, or
     * null when an IOException occurs; the reader and process are released in every case.
     */
    public static String execGetProp(String key) {
        String vale = null;
        BufferedReader bufferedReader = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + key);
            bufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            vale = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException e) {
            return null;
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException ignore) {
            }
            if (p != null) {
                p.destroy();
            }
        }
        return vale;
    }

    /**
     * Here the identifying property is also the version string, so a non-empty value both confirms
     * the ROM and feeds parseVersion; the checks for ColorOS, FuntouchOS, Smartisan, EUI, Sense,
     * LG and Nubia below follow the same pattern with their own property.
     */
    public static boolean checkEmui(RomType romType) {
        String fullVersion = getSystemProperty("ro.build.version.emui");
        if (!TextUtils.isEmpty(fullVersion)) {
            parseVersion(romType,fullVersion);
            romType.setFullVersion(fullVersion);
            return true;
        }
        return false;
    }

    public static boolean checkColorOs(RomType romType) {
        String fullVersion = getSystemProperty("ro.build.version.opporom");
        if (!TextUtils.isEmpty(fullVersion)) {
            parseVersion(romType,fullVersion);
            romType.setFullVersion(fullVersion);
            return true;
        }
        return false;
    }

    public static boolean checkFuntouch(RomType romType) {
        String fullVersion = getSystemProperty("ro.vivo.os.build.display.id");
        if (!TextUtils.isEmpty(fullVersion)) {
            parseVersion(romType,fullVersion);
            romType.setFullVersion(fullVersion);
            return true;
        }
        return false;
    }

    public static boolean checkSmartisan(RomType romType) {
        String fullVersion = getSystemProperty("ro.smartisan.version");
        if (!TextUtils.isEmpty(fullVersion)) {
            parseVersion(romType,fullVersion);
            romType.setFullVersion(fullVersion);
            return true;
        }
        return false;
    }

    public static boolean checkLetv(RomType romType) {
        String fullVersion = getSystemProperty("ro.letv.release.version");
        if (!TextUtils.isEmpty(fullVersion)) {
            parseVersion(romType,fullVersion);
            romType.setFullVersion(fullVersion);
            return true;
        }
        return false;
    }

    public static boolean checkAmigo(RomType romType) {
        String fullVersion = getSystemProperty("ro.build.display.id");
        if (TextUtils.isEmpty(fullVersion)) {
            return false;
        }
        // Flyme also reads ro.build.display.id, so Amigo additionally requires the whole value to
        // be amigo, a version and optional letters: amigo3.5.1Beta matches and gives major version
        // 3, while amigo3.5_1 does not.
        if (fullVersion.matches("amigo([\\d.]+)[a-zA-Z]*")) {
            parseVersion(romType,fullVersion);
            romType.setFullVersion(fullVersion);
            return true;
        }
        return false;
    }

    public static boolean checkSense(RomType romType) {
        String fullVersion = getSystemProperty("ro.build.sense.version");
        if (!TextUtils.isEmpty(fullVersion)) {
            parseVersion(romType,fullVersion);
            romType.setFullVersion(fullVersion);
            return true;
        }
        return false;
    }

    public static boolean checkLg(RomType romType) {
        String fullVersion = getSystemProperty("sys.lge.lgmdm_version");
        if (!TextUtils.isEmpty(fullVersion)) {
            parseVersion(romType,fullVersion);
            romType.setFullVersion(fullVersion);
            return true;
        }
        return false;
    }


    public static boolean checkNubia(RomType romType) {
        String fullVersion = getSystemProperty("ro.build.nubia.rom.code");
        if (!TextUtils.isEmpty(fullVersion)) {
            parseVersion(romType,fullVersion);
            romType.setFullVersion(fullVersion);
            return true;
        }
        return false;
    }

    /**
     * Google builds are recognised only when ro.com.google.clientidbase is exactly android-google;
     * the major version is set to the API level rather than parsed, and versionName is left
     * untouched. On an Android 10 device this gives major version 29 and full version 10.
     */
    public static boolean checkGoogle(RomType romType) {
        //android-google
        String name = getSystemProperty("ro.com.google.clientidbase");
        if ("android-google".equals(name)) {
            String fullVersion = getSystemProperty("ro.build.version.release");
            romType.setMajorVersion(Build.VERSION.SDK_INT);
            romType.setFullVersion(fullVersion);
            return true;
        }
        return false;
    }
}
