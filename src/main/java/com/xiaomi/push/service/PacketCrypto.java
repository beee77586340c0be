package com.xiaomi.push.service;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class PacketCrypto {
    /** A per-packet key: the MD5 of the session's security value and the packet id. */
    public static byte[] deriveKey(String security, String packetId) {
        try {
            return MessageDigest.getInstance("MD5").digest((security + packetId).getBytes("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] decrypt(byte[] key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("ARCFOUR");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "ARCFOUR"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
