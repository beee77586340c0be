// Backend replacement (stubs/server): upload credentials (an STS-style answer) and an object store
// that speaks the part of the OSS protocol the Alibaba OSS SDK uses for a path-style endpoint on
// this server (http://127.0.0.1:PORT/BUCKET/KEY): PutObject, multipart upload (initiate, parts,
// complete) and GetObject, which also serves the stored files back by URL.
package server;


import java.nio.charset.StandardCharsets;
import java.io.ByteArrayOutputStream;
import java.util.TreeMap;

import static server.Store.obj;

final class UploadHandler {
    private UploadHandler() { }


    static BackendServer.Raw xml(int status, String body) {
        return new BackendServer.Raw(status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + body).getBytes(StandardCharsets.UTF_8))
                .header("x-oss-request-id", Long.toHexString(System.nanoTime()));
    }

    static BackendServer.Raw error(int status, String code, String msg) {
        return xml(status, "<Error><Code>" + code + "</Code><Message>" + msg + "</Message></Error>");
    }

    /**
     * Real OSS gives the MD5 of the content as a simple upload's ETag, but this stub gives the
     * upper-case hex of Arrays.hashCode of the bytes instead.
     */
    static String etag(byte[] b) { return "\"" + Integer.toHexString(java.util.Arrays.hashCode(b)).toUpperCase() + "\""; }

    static void register(BackendServer b) {
        Store s = b.store;
        b.gated("/api/file/getRoleRequest", r -> {
            String token = "sts-" + s.id() + "-" + Long.toHexString(System.nanoTime());
            s.uploadTokens.add(token);
            String expiration = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new java.util.Date(System.currentTimeMillis() + 3_600_000L));
            return obj("statusCode", 200,
                    "headers", obj("contenttype", "application/json", "date", Store.now(), "xacsrequestid", token),
                    "body", obj("requestId", token, "assumedRoleUser", obj("arn", "acs:ram::local:role/upload", "assumedRoleId", "upload:" + r.meId()),
                            "credentials", obj("accessKeyId", "LOCAL." + r.meId(), "accessKeySecret", Long.toHexString(token.hashCode()), "securityToken", token, "expiration", expiration)));
        });
        // any other path that is not an API call is an object: /BUCKET/KEY
        b.prefix("/", r -> {
            String key = r.path.substring(1);
            if (r.method.equals("GET") || r.method.equals("HEAD")) {
                byte[] data = s.files.get(key);
                if (data == null) return error(404, "NoSuchKey", "The specified key does not exist.");
                String type = key.endsWith(".mp4") ? "video/mp4" : key.endsWith(".png") ? "image/png" : key.endsWith(".jpg") || key.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
                return new BackendServer.Raw(200, type, data).header("ETag", etag(data));
            }
            if (key.indexOf('/') < 1) return error(400, "InvalidObjectName", "expected /bucket/key");
            // Real OSS checks the request signature, but this stub only requires the
            // x-oss-security-token header to be a token that getRoleRequest handed out.
            if (!s.uploadTokens.contains(String.valueOf(r.header("x-oss-security-token")))) return error(403, "InvalidSecurityToken", "no upload credentials");
            String bucket = key.substring(0, key.indexOf('/')), object = key.substring(key.indexOf('/') + 1);
            if (r.method.equals("POST") && r.query.containsKey("uploads")) {
                String id = s.id() + Long.toHexString(System.nanoTime());
                s.uploads.put(id, new TreeMap<>());
                return xml(200, "<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + object + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
            }
            if (r.method.equals("PUT") && r.query.containsKey("uploadId")) {
                TreeMap<Integer, byte[]> parts = s.uploads.get(r.query.get("uploadId"));
                if (parts == null) return error(404, "NoSuchUpload", "unknown upload id");
                parts.put(Integer.parseInt(r.query.get("partNumber")), r.raw);
                return new BackendServer.Raw(200, "application/xml", new byte[0]).header("ETag", etag(r.raw)).header("x-oss-request-id", s.id());
            }
            if (r.method.equals("POST") && r.query.containsKey("uploadId")) {
                TreeMap<Integer, byte[]> parts = s.uploads.remove(r.query.get("uploadId"));
                if (parts == null) return error(404, "NoSuchUpload", "unknown upload id");
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                // Real OSS joins only the parts listed in the CompleteMultipartUpload request
                // body, but this stub ignores that body and joins every uploaded part in
                // part-number order.
                for (byte[] p : parts.values()) all.writeBytes(p);
                s.files.put(key, all.toByteArray());
                return xml(200, "<CompleteMultipartUploadResult><Location>" + s.baseUrl + key + "</Location><Bucket>" + bucket + "</Bucket><Key>" + object
                        + "</Key><ETag>" + etag(all.toByteArray()) + "</ETag></CompleteMultipartUploadResult>");
            }
            if (r.method.equals("PUT")) {
                s.files.put(key, r.raw);
                return new BackendServer.Raw(200, "application/xml", new byte[0]).header("ETag", etag(r.raw)).header("x-oss-request-id", s.id());
            }
            return error(405, "MethodNotAllowed", r.method);
        });
    }
}
