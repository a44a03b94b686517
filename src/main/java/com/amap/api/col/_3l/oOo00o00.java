/*
 * Keeps encrypted log entries in a disk cache directory and uploads them in batches. OooO0OO
 * encrypts a body and stores it, unless a file with that name plus ".0" already exists. OooO00o
 * reopens the directory and has OooO0o0 gather entries up to the byte limit held by config.OooO0o.
 * It sends them through the shared oOo0oooO instance and, on a JSON reply with code 1, removes
 * what was sent with OooO0O0. Upload, gathering and deletion errors are logged through oO00OOOo,
 * while OooO0OO lets its exceptions reach the caller.
 */
package com.amap.api.col._3l;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

public final class oOo00o00 {


    /**
     * Returns the length of the uploaded array, or -1 when the gate in config.OooO0o refuses,
     * nothing is gathered, the reply lacks code 1 or any step throws.
     */
    public static int OooO00o(oO0oO000 config) {
        int rc = -1;
        List<String> delList = new ArrayList();
        oO0O0 cache = null;
        byte[] array;

        try {
            if (!config.OooO0o.OooO0o0()) {
                return rc;
            }
            config.OooO0o.OooO0OO(true);

            cache = oO0O0.OooO0O0(new File(config.OooO00o), config.OooO0O0);
            array = OooO0o0(cache, config, delList);

            // OooO0o0 gives null when the matched entries hold no bytes, and an empty array when
            // the directory is missing or gathering threw; both return -1, and the finally block
            // closes the cache.
            if (array != null && array.length != 0) {
                oO00OOO request = new oO00OOO(array, config.OooO0OO);
                byte[] response = oOo0oooO.OooO0O0().OooO0Oo(request).OooO00o;
                JSONObject result = new JSONObject(new String(response));
                // A reply that is not valid JSON throws and is logged below, so the entries stay
                // cached for a later call.
                if (result.has("code") && result.getInt("code") == 1) {
                    if (config.OooO0o != null) {
                        config.OooO0o.OooO0O0(array.length);
                    }
                    // Below Integer.MAX_VALUE only the names in delList are removed, and OooO0O0
                    // also closes the cache; at Integer.MAX_VALUE cache.OooOoO0() runs instead.
                    if (config.OooO0o.OooO00o() < 2147483647) {
                        OooO0O0(cache, delList);
                    } else {
                        try {
                            cache.OooOoO0();
                        } catch (Throwable accesErr) {
                            oO00OOOo.OooOOOo(accesErr, "ofm", "dlo");
                        }
                    }
                    // 上传成功后缓存不在此处关闭
                    cache = null;
                    rc = array.length;
                }
            } else {
                return rc;
            }
        } catch (Throwable cacheErr) {
            oO00OOOo.OooOOOo(cacheErr, "leg", "uts");
        } finally {
            if (cache != null) {
                try {
                    cache.close();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
        return rc;

    }


    /**
     * Takes each file name containing ".0", reads the entry named by the text before its first
     * dot, and feeds it to config.OooO0oO while the running total stays within the limit. Example:
     * with a limit of 1000 and entries of 600 then 500 bytes, the total reaches 1100, so only the
     * first key is listed. directory.list() has no fixed order, so which entries fit can differ
     * between calls.
     */
    public static byte[] OooO0o0(oO0O0 cache, oO0oO000 config, List<String> names) {
        byte[] result = {};

        int length = 0;

        try {
            File directory = cache.OooOOOo();
            if (directory != null && directory.exists()) {
                String[] files = directory.list();
                for (String file : files) {
                    if (!file.contains(".0")) {
                        continue;
                    }

                    String key = file.split("\\.")[0];
                    byte[] buffer = oOO00O0.OooO0oO(cache, key);
                    length += buffer.length;
                    // Only keys whose bytes are added are listed in names, so the entry that
                    // passes the limit stays in the cache.
                    if (length <= config.OooO0o.OooO00o()) {
                        names.add(key);
                        config.OooO0oO.OooO0OO(buffer);
                    } else {
                        break;
                    }
                }
                if (length <= 0) {
                    return null;
                } else {
                    result = config.OooO0oO.OooO00o();
                }

            }
        } catch (Throwable cacheErr) {
            oO00OOOo.OooOOOo(cacheErr, "leg", "gCo");
        }

        return result;

    }

    public static boolean OooO0Oo(String cacheDir, String entryName) {
        boolean rc = false;

        try {
            File dirFile = new File(cacheDir, entryName + ".0");
            rc = dirFile.exists();
        } catch (Throwable cacheErr) {
            oO00OOOo.OooOOOo(cacheErr, "leg", "fet");
        }

        return rc;

    }


    /**
     * 根据日志名称和日志内容保存日志。
     */
    public static void OooO0OO(String fileName, byte[] body, oO0oO000 config)
            throws IOException, CertificateException, NoSuchAlgorithmException,
            IllegalBlockSizeException, BadPaddingException,
            NoSuchPaddingException, InvalidKeyException,
            InvalidKeySpecException {
        oO0O0 cache = null;
        oO0O0.OooO0o_2 outStream = null;
        OutputStream stream = null;
        try {
            // Saving a name that already exists keeps the first body.
            if (OooO0Oo(config.OooO00o, fileName)) {
                return;
            }
            File directory = new File(config.OooO00o);
            if (!directory.exists()) {
                directory.mkdirs();
            }

            cache = oO0O0.OooO0O0(directory, config.OooO0O0);
            // outStream.OooO0OO() and cache.OooOo00() run only after the write succeeds; an
            // exception skips them, the finally block closes the stream and cache, and the
            // exception still propagates.
            cache.OooO0oO(config.OooO0Oo);
            byte[] encryptedBody = config.OooO0o0.OooO0O0(body);
            outStream = cache.OooOOOO(fileName);
            stream = outStream.OooO0O0();
            stream.write(encryptedBody);
            outStream.OooO0OO();
            cache.OooOo00();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            if (cache != null) {
                try {
                    cache.close();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }


    }

    /**
     * An error on one name ends the loop, leaving later names in place and skipping close; a null
     * cache does nothing.
     */
    public static void OooO0O0(oO0O0 cache, List<String> names) {
        try {
            if (cache != null) {

                for (String name : names) {
                    cache.OooOo0O(name);
                }
                cache.close();
            }
        } catch (Throwable accesErr) {
            oO00OOOo.OooOOOo(accesErr, "ofm", "dlo");
        }
    }


}
