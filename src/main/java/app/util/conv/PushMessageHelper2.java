/*
 * Static helpers shared by the push and chat layers. They turn XmlPullParser message stanzas into
 * packet objects, read and write "%%%" key/value files and "#"-joined number pairs, apply
 * server-sent alias, topic and account lists to local push settings, and wrap task results.
 * parseMessage walks one element and hands subparts to readText, getLanguage, parseError and
 * parseExtension. After decrypting a payload it calls itself again through the static
 * decryptParser, which all calls share. await blocks a background thread on a task, such as one
 * from callAsync, and rethrows failures unchecked through sneakyThrow.
 */
package app.util.conv;

import pending.PendingTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import results.ArrayPair;
import results.ResultList;
import results.ResultWrapper;

import sorting.ChatListSorter;

import app.chat.ErrorMessages;

import app.im.callback.RequestCallback;

import com.bumptech.glide.ListChecks;
import com.xiaomi.push.Base64Helper;
import com.xiaomi.push.ConfigKey;
import com.xiaomi.push.ExtensionProviders;
import com.xiaomi.push.HashUtils;
import com.xiaomi.push.InfoUpdate;
import com.xiaomi.push.IoUtils;
import com.xiaomi.push.MessagePacket;
import com.xiaomi.push.Packet;
import com.xiaomi.push.PacketError;
import com.xiaomi.push.PacketException;
import com.xiaomi.push.PacketExtension;
import com.xiaomi.push.TaskRunner;
import com.xiaomi.push.TextCodec;
import com.xiaomi.push.service.ChatExtensionProvider;
import com.xiaomi.push.service.OnlineConfig;
import com.xiaomi.push.service.PacketCrypto;
import com.xiaomi.push.service.Session;
import com.xiaomi.push.service.SessionRegistry;

import sync.SyncRunnable;

import files.FileHelper;

import org.jsoup.select.Collector;
import org.jsoup.select.Evaluator;
import org.jsoup.select.QueryParser;

import latch.CountDownHolder;

import tasks.TaskBase;
import tasks.TaskExecutors;
import tasks.TaskSource;

import jobs.CallableRunner;

import logging.Log2;

import taskimpl.TaskCallback;
import taskimpl.TaskImpl;

import perkey.PerKey;

import hybrid.AppInfoStore;
import hybrid.PushCommands;

import scheduler.Scheduler;

import org.jsoup.helper.Validate;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class PushMessageHelper2 {
    /**
     * Filled lazily by getDevicePrefs and returned unchanged on every later call.
     */
    public static SharedPreferences devicePrefs;
    /**
     * Shared by all parseMessage calls; created on first need and pointed at each new decrypted
     * payload with setInput.
     */
    public static XmlPullParser decryptParser;
    /**
     * Handed to each CallableRunner that callAsync creates.
     */
    public static final ChatListSorter sorter = new ChatListSorter(5);

    /**
     * Looks up the provider registered under the "all"/"xm:chat" key. Only when it is a
     * ChatExtensionProvider does it advance to the next start tag and let that provider parse the
     * element. Otherwise, or if the document ends first, it returns null. Checked exceptions are
     * rethrown unchanged by sneakyThrow.
     */
    public static PacketExtension parseExtension(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        try {
            ExtensionProviders registry;
            // The registry singleton is created under the class lock, so two threads parsing at
            // once get the same instance.
            synchronized (ExtensionProviders.class) {
                if (ExtensionProviders.instance == null) {
                    ExtensionProviders.instance = new ExtensionProviders(0);
                }
                registry = ExtensionProviders.instance;
            }
            String key = registry.key("all", "xm:chat");
            Object provider = registry.providers.get(key);
            if (provider != null && provider instanceof ChatExtensionProvider) {
                // skip ahead to the first start tag or the end of the document
                int eventType;
                // 1 and 2 are XmlPullParser's END_DOCUMENT and START_TAG. If the parser already
                // sits on a start tag, the loop body never runs and nothing is consumed.
                for (eventType = xmlPullParser.getEventType(); eventType != 1 && eventType != 2; eventType = xmlPullParser.next()) {
                }
                if (eventType == 2) {
                    return ChatExtensionProvider.parse(xmlPullParser);
                }
            }
            // parseMessage and parseError add this null to their extension lists as is.
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Expects the parser on a <message> start tag, because attributes are read from the current
     * element before any next() call. It returns once the matching </message> end tag has been
     * read, leaving the parser on it.
     */
    public static Packet parseMessage(XmlPullParser xmlPullParser) throws PacketException, IOException, XmlPullParserException {
        // An s="1" attribute means the content sits inside a single <s> child instead of ordinary
        // children.
        boolean encrypted = "1".equals(xmlPullParser.getAttributeValue("", "s"));
        int done = 0;
        Packet decrypted = null;
        String thread = null;
        if (encrypted) {
            String attributeValue = xmlPullParser.getAttributeValue("", "chid");
            String attributeValue2 = xmlPullParser.getAttributeValue("", "id");
            String attributeValue3 = xmlPullParser.getAttributeValue("", "from");
            String attributeValue4 = xmlPullParser.getAttributeValue("", "to");
            String attributeValue5 = xmlPullParser.getAttributeValue("", "type");
            // The session is looked up by channel id with the "to" address first, then with
            // "from". If neither is found the stanza is rejected, since the decryption key is
            // built from session.security.
            Session session = SessionRegistry.getInstance().get(attributeValue, attributeValue4);
            if (session == null) {
                session = SessionRegistry.getInstance().get(attributeValue, attributeValue3);
            }
            if (session == null) {
                throw new PacketException("the channel id is wrong while receiving a encrypted message");
            }
            // Reads children until </message>. Only an <s> child whose first event is text is
            // accepted; any other child element is a format error.
            while (done == 0) {
                int next = xmlPullParser.next();
                if (next == 2) {
                    if (!"s".equals(xmlPullParser.getName())) {
                        throw new PacketException("error while receiving a encrypted message with wrong format");
                    }
                    // 4 is XmlPullParser's TEXT event, so an empty <s/> or an <s> starting with
                    // markup fails here.
                    if (xmlPullParser.next() != 4) {
                        throw new PacketException("error while receiving a encrypted message with wrong format");
                    }
                    String text = xmlPullParser.getText();
                    if (!"5".equals(attributeValue) && !"6".equals(attributeValue)) {
                        // The key combines the session's security value with this stanza's id. The
                        // Base64 text is decoded to bytes before decryption.
                        byte[] payload = PacketCrypto.decrypt(PacketCrypto.deriveKey(session.security, attributeValue2), Base64Helper.decode(text));
                        // Built once with namespace processing on and then reused for every later
                        // encrypted stanza.
                        if (decryptParser == null) {
                            try {
                                decryptParser = XmlPullParserFactory.newInstance().newPullParser();
                                decryptParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
                            } catch (XmlPullParserException e) {
                                e.printStackTrace();
                            }
                        }
                        // The bytes are read with the platform default charset. next() moves from
                        // the document start onto the inner stanza's first element, where the
                        // recursive call reads its attributes.
                        decryptParser.setInput(new InputStreamReader(new ByteArrayInputStream(payload)));
                        decryptParser.next();
                        decrypted = parseMessage(decryptParser);
                        // The loop keeps reading the wrapper up to </message>, so the outer parser
                        // ends in the same place as for plain messages. The inner packet is
                        // returned only after that.
                        continue;
                    }
                    // channels 5 and 6 carry the payload unencrypted
                    MessagePacket message = new MessagePacket();
                    message.channelId = attributeValue;
                    // The flag marks the packet as having arrived in the s="1" form, even though
                    // this branch does not decrypt it.
                    message.encrypted = true;
                    message.from = attributeValue3;
                    message.to = attributeValue4;
                    message.packetId = attributeValue2;
                    message.type = attributeValue5;
                    PacketExtension extension = new PacketExtension();
                    // Non-empty text goes through TextCodec.decode; null or empty text is stored
                    // as is.
                    if (!TextUtils.isEmpty(text)) {
                        extension.text = TextCodec.decode(text);
                    } else {
                        extension.text = text;
                    }
                    message.extensions.add(extension);
                    return message;
                }
                // 3 is END_TAG. Nested end tags with other names do not stop the loop.
                if (next == 3 && xmlPullParser.getName().equals("message")) {
                    done = 1;
                }
            }
            // Reaching </message> with no <s> child leaves decrypted null, which is reported as a
            // format error.
            if (decrypted == null) {
                throw new PacketException("error while receiving a encrypted message with wrong format");
            }
            return decrypted;
        }
        MessagePacket message = new MessagePacket();
        String attributeValue6 = xmlPullParser.getAttributeValue("", "id");
        // A missing id is replaced by a fixed placeholder, so packetId is never null for plain
        // messages.
        message.packetId = attributeValue6 == null ? "ID_NOT_AVAILABLE" : attributeValue6;
        message.to = xmlPullParser.getAttributeValue("", "to");
        message.from = xmlPullParser.getAttributeValue("", "from");
        message.channelId = xmlPullParser.getAttributeValue("", "chid");
        message.appId = xmlPullParser.getAttributeValue("", "appid");
        String attributeValue7 = null;
        // Each optional attribute is read in its own try block, so a failure on one keeps the
        // others and the field defaults. seq, mseq, fseq and status are set only when non-empty.
        try {
            attributeValue7 = xmlPullParser.getAttributeValue("", "transient");
        } catch (Exception e1) {
        }
        try {
            String attributeValue8 = xmlPullParser.getAttributeValue("", "seq");
            if (!TextUtils.isEmpty(attributeValue8)) {
                message.seq = attributeValue8;
            }
        } catch (Exception e2) {
        }
        try {
            String attributeValue9 = xmlPullParser.getAttributeValue("", "mseq");
            if (!TextUtils.isEmpty(attributeValue9)) {
                message.mseq = attributeValue9;
            }
        } catch (Exception e3) {
        }
        try {
            String attributeValue10 = xmlPullParser.getAttributeValue("", "fseq");
            if (!TextUtils.isEmpty(attributeValue10)) {
                message.fseq = attributeValue10;
            }
        } catch (Exception e4) {
        }
        try {
            String attributeValue11 = xmlPullParser.getAttributeValue("", "status");
            if (!TextUtils.isEmpty(attributeValue11)) {
                message.status = attributeValue11;
            }
        } catch (Exception e5) {
        }
        // Only a case-insensitive "true" makes the message transient; an absent attribute or any
        // other value gives false.
        message.isTransient = !TextUtils.isEmpty(attributeValue7) && attributeValue7.equalsIgnoreCase("true");
        message.type = xmlPullParser.getAttributeValue("", "type");
        String language = getLanguage(xmlPullParser);
        // A language made only of whitespace is ignored and leaves the field unset.
        if (language != null && !"".equals(language.trim())) {
            message.language = language;
        }
        while (done == 0) {
            int next = xmlPullParser.next();
            if (next == 2) {
                String name = xmlPullParser.getName();
                TextUtils.isEmpty(xmlPullParser.getNamespace());
                if (name.equals("subject")) {
                    getLanguage(xmlPullParser);
                    // readText leaves the parser on </subject>, so the next iteration continues
                    // with the following sibling.
                    message.subject = readText(xmlPullParser);
                    continue;
                }
                if (name.equals("body")) {
                    // The encode attribute must be read here, before readText moves the parser off
                    // the <body> start tag.
                    String attributeValue12 = xmlPullParser.getAttributeValue("", "encode");
                    String body = readText(xmlPullParser);
                    // bodyEncode is set only when the attribute is non-empty; the body text is
                    // stored unchanged either way.
                    if (!TextUtils.isEmpty(attributeValue12)) {
                        message.body = body;
                        message.bodyEncode = attributeValue12;
                        continue;
                    }
                    message.body = body;
                    continue;
                }
                if (name.equals("thread")) {
                    // Only the first <thread> element's text is kept. For later ones the loop just
                    // moves on through their content.
                    if (thread == null) {
                        thread = xmlPullParser.nextText();
                    }
                    continue;
                }
                if (name.equals("error")) {
                    // parseError consumes everything through </error>, so this loop never sees the
                    // error's children.
                    message.error = parseError(xmlPullParser);
                    continue;
                }
                // Every other child goes through parseExtension. When no chat provider is
                // registered it yields null, and that null is still added.
                message.extensions.add(parseExtension(xmlPullParser));
                continue;
            }
            if (next == 3 && xmlPullParser.getName().equals("message")) {
                done = 1;
            }
        }
        // Assigned after the loop, so a message without a <thread> child keeps thread null.
        message.thread = thread;
        return message;
    }

    /**
     * Builds a PacketError from the current <error> start tag and its children, ending on
     * </error>. Attribute names are matched by name alone, while values are fetched in the empty
     * namespace.
     */
    public static PacketError parseError(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        ArrayList arrayList = new ArrayList();
        // code defaults to "-1" when absent. A non-numeric code makes Integer.parseInt below throw
        // NumberFormatException.
        String str = "-1";
        String str2 = null;
        String str3 = null;
        for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
            if (xmlPullParser.getAttributeName(i).equals("code")) {
                str = xmlPullParser.getAttributeValue("", "code");
            }
            if (xmlPullParser.getAttributeName(i).equals("type")) {
                str3 = xmlPullParser.getAttributeValue("", "type");
            }
            if (xmlPullParser.getAttributeName(i).equals("reason")) {
                str2 = xmlPullParser.getAttributeValue("", "reason");
            }
        }
        String str4 = null;
        String str5 = null;
        int i2 = 0;
        // Loops until </error>. Events not handled by the switch, and end tags of nested elements,
        // are skipped.
        while (i2 == 0) {
            switch (xmlPullParser.next()) {
                case 2:
                    // A <text> child supplies the message through nextText, which leaves the
                    // parser on </text>.
                    if (xmlPullParser.getName().equals("text")) {
                        str4 = xmlPullParser.nextText();
                        break;
                    }
                    String name = xmlPullParser.getName();
                    // An element in the XMPP stanza-error namespace names the condition. Only the
                    // last one's name is kept, and its content is not read here.
                    if ("urn:ietf:params:xml:ns:xmpp-stanzas".equals(xmlPullParser.getNamespace())) {
                        str5 = name;
                        break;
                    }
                    // Other children are collected through parseExtension, null results included.
                    arrayList.add(parseExtension(xmlPullParser));
                    break;
                case 3:
                    if (xmlPullParser.getName().equals("error")) {
                        i2 = 1;
                        break;
                    } else {
                        break;
                    }
                // Loose text anywhere inside the error, including inside a condition element,
                // overwrites whatever <text> supplied.
                case 4:
                    str4 = xmlPullParser.getText();
                    break;
            }
        }
        // A missing type becomes "cancel"; reason, condition and text may stay null.
        return new PacketError(Integer.parseInt(str), str3 == null ? "cancel" : str3, str2, str5, str4, arrayList);
    }

    /**
     * Sorts and comma-joins the list with joinSorted, hashes the result and keeps the first four
     * characters in lower case. A null hash, or one of four characters or fewer, gives "".
     */
    public static String shortHash(ArrayList arrayList) {
        String hash = HashUtils.hash(joinSorted(arrayList));
        return !TextUtils.isEmpty(hash) && hash.length() > 4 ? hash.substring(0, 4).toLowerCase() : "";
    }

    /**
     * Joins the four fields with "#" in the order parsePerKey reads them back. For example, id 3,
     * key "k", version 1 and flags 0 give "3#k#1#0".
     */
    public static String encodePerKey(PerKey perKey) {
        return perKey.id + "#" + perKey.key + "#" + perKey.version + "#" + perKey.flags;
    }

    /**
     * A start tag and its own end tag report the same getDepth, so the loop stops at the element's
     * end tag and not at a nested one. The parser is left on that end tag. For example,
     * <body>hi</body> gives "hi" and <body></body> gives "".
     */
    public static String readText(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        int depth = xmlPullParser.getDepth();
        String str = "";
        while (xmlPullParser.next() != 3 || xmlPullParser.getDepth() != depth) {
            str = str + xmlPullParser.getText();
        }
        return str;
    }

    // Reads "key%%%value" lines from the given file.
    public static HashMap readKeyValueFile(String path) {
        // An empty map comes back when the path is empty, the file is absent, or reading fails at
        // once. A failure partway through keeps the pairs read so far.
        HashMap map = new HashMap<>();
        if (!TextUtils.isEmpty(path) && FileHelper.exists(path)) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(path));
                String line;
                while ((line = reader.readLine()) != null) {
                    // Text after a second "%%%" becomes extra parts, which are ignored, so
                    // "a%%%b%%%c" maps a to b. Lines with an empty key or value are skipped.
                    String[] parts = line.split("%%%");
                    if (parts.length >= 2 && !TextUtils.isEmpty(parts[0]) && !TextUtils.isEmpty(parts[1])) {
                        // A later line with the same key overwrites the earlier value.
                        map.put(parts[0], parts[1]);
                    }
                }
            } catch (Exception e) {
                Log2.error(e);
            } finally {
                IoUtils.closeQuietly(reader);
            }
        }
        return map;
    }

    /**
     * Reads the format encodePerKey writes. It needs at least four non-empty "#" fields: the
     * first, third and fourth are parsed as ints and the second is the key. Extra fields are
     * ignored. Empty input or fewer than four non-empty fields gives null, and parse failures are
     * caught and logged.
     */
    public static PerKey parsePerKey(String str) {
        PerKey perKey = null;
        try {
            String[] split;
            if (TextUtils.isEmpty(str)) {
                split = null;
            } else {
                split = str.split("#");
            }
            if (split != null && split.length >= 4 && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])
                    && !TextUtils.isEmpty(split[2]) && !TextUtils.isEmpty(split[3])) {
                perKey = new PerKey();
                perKey.id = Integer.parseInt(split[0]);
                perKey.key = split[1];
                perKey.version = Integer.parseInt(split[2]);
                perKey.flags = Integer.parseInt(split[3]);
            }
        } catch (Exception e) {
            Log2.warn("parse per key error");
        }
        return perKey;
    }

    /**
     * On the first call it only stores the current time in seconds. Later calls queue a
     * SyncRunnable once the gap exceeds the online-configured interval, whose default 1209600 is
     * compared in seconds, and then reset the stamp. For example, last 1000, now 2500 and interval
     * 1000 give a gap of 1500, so a sync is queued. Math.abs makes a clock set back by more than
     * the interval trigger a sync too.
     */
    public static void syncInfoIfDue(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("mipush_extra", 0);
        long lastSync = sharedPreferences.getLong("last_sync_info", -1L);
        long currentTimeMillis = System.currentTimeMillis() / 1000L;
        long frequency = OnlineConfig.getInstance(context).getIntValue(ConfigKey.SyncInfoFrequency.getValue(), 1209600);
        if (lastSync == -1L) {
            sharedPreferences.edit().putLong("last_sync_info", currentTimeMillis).commit();
        } else if (Math.abs(currentTimeMillis - lastSync) > frequency) {
            TaskRunner.getInstance(context).submit(0, new SyncRunnable(4, context, true));
            // The stamp is written only after submitting; commit writes it synchronously.
            sharedPreferences.edit().putLong("last_sync_info", currentTimeMillis).commit();
        }
    }

    /**
     * For each of accept_time, aliases, topics and user_accounts present in the update, the stored
     * entries are cleared and then replaced from the new value. A key absent from the update
     * leaves that setting untouched. An empty string clears it without adding anything.
     */
    public static void updateLocalInfo(Context context, InfoUpdate infoUpdate) {
        Log2.debug("need to update local info with: " + infoUpdate.getValues());
        String str = (String) infoUpdate.getValues().get("accept_time");
        if (str != null) {
            // Only the clearing runs under the PushCommands class lock; the additions below happen
            // outside it.
            synchronized (PushCommands.class) {
                SharedPreferences.Editor editor = context.getSharedPreferences("mipush_extra", 0).edit();
                editor.remove("accept_time");
                editor.apply();
            }
            String[] split = str.split("-");
            // A value such as "08:00-22:00" splits into start and end. A value without exactly one
            // "-", including an empty one, only clears the stored window.
            if (split.length == 2) {
                PushCommands.addAcceptTime(context, split[0], split[1]);
                // A window of "00:00-00:00" pauses the app in AppInfoStore; any other two-part
                // window unpauses it.
                if ("00:00".equals(split[0]) && "00:00".equals(split[1])) {
                    AppInfoStore.getInstance(context).setPaused(true);
                } else {
                    AppInfoStore.getInstance(context).setPaused(false);
                }
            }
        }
        String str2 = (String) infoUpdate.getValues().get("aliases");
        if (str2 != null) {
            synchronized (PushCommands.class) {
                for (String alias : (ArrayList<String>) PushCommands.getAllAliases(context)) {
                    PushCommands.removeAlias(context, alias);
                }
            }
            if (!"".equals(str2)) {
                // split(",") does not trim, so spaces around commas stay in each alias; the same
                // holds for topics and accounts.
                for (String alias : str2.split(",")) {
                    PushCommands.addAlias(context, alias);
                }
            }
        }
        String str3 = (String) infoUpdate.getValues().get("topics");
        if (str3 != null) {
            synchronized (PushCommands.class) {
                for (String topic : (ArrayList<String>) PushCommands.getAllTopics(context)) {
                    PushCommands.removeTopic(context, topic);
                }
            }
            if (!"".equals(str3)) {
                for (String topic : str3.split(",")) {
                    PushCommands.addTopic(context, topic);
                }
            }
        }
        String str4 = (String) infoUpdate.getValues().get("user_accounts");
        if (str4 != null) {
            synchronized (PushCommands.class) {
                for (String account : (ArrayList<String>) PushCommands.getAllUserAccounts(context)) {
                    PushCommands.removeUserAccount(context, account);
                }
            }
            if (!"".equals(str4)) {
                String[] split = str4.split(",");
                for (int i = 0; i < split.length; i++) {
                    PushCommands.addUserAccount(context, split[i]);
                }
            }
        }
    }

    // Writes the map as "key%%%value" lines, replacing the file.
    public static void writeKeyValueFile(String path, HashMap map) {
        // Nothing is written for an empty path or an empty map, so an existing file is left as it
        // was.
        if (!TextUtils.isEmpty(path) && map.size() != 0) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            BufferedWriter writer = null;
            try {
                writer = new BufferedWriter(new FileWriter(file));
                // One line per entry, in HashMap iteration order, in the format readKeyValueFile
                // parses.
                for (String key : (Set<String>) map.keySet()) {
                    writer.write(key + "%%%" + (String) map.get(key));
                    writer.newLine();
                }
            } catch (Exception e) {
                Log2.error(e);
            } finally {
                IoUtils.closeQuietly(writer);
            }
        }
    }

    // Adds both values to the "first#second" pair stored under the key.
    public static void addToPair(HashMap map, String str, long j, long j2) {
        // For example, a stored "2#5" plus 1 and 3 gives "3#8". The stored pair is summed only
        // when its first value is positive and its second non-negative. A zero first value or an
        // unparsable string is replaced by the new values alone.
        String str2 = (String) map.get(str);
        if (TextUtils.isEmpty(str2)) {
            map.put(str, j + "#" + j2);
        } else {
            long[] pair = parseLongPair(str2);
            String value;
            if (pair != null && pair[0] > 0L && pair[1] >= 0L) {
                value = (j + pair[0]) + "#" + (j2 + pair[1]);
            } else {
                value = j + "#" + j2;
            }
            map.put(str, value);
        }
    }

    /**
     * Splits on "#" and trims each part before parsing. Fewer than two parts gives {0, 0}, extra
     * parts are ignored, and a non-numeric part or a null string is logged and gives null.
     */
    public static long[] parseLongPair(String str) {
        long[] jArr = new long[2];
        try {
            String[] split = str.split("#");
            if (split.length >= 2) {
                jArr[0] = Long.parseLong(split[0].trim());
                jArr[1] = Long.parseLong(split[1].trim());
            }
            return jArr;
        } catch (Exception e) {
            Log2.error(e);
            return null;
        }
    }

    /**
     * Keeps the two tasks in argument order in a list sized for exactly two.
     */
    public static ArrayPair arrayPair(PendingTask first, PendingTask second) {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(first);
        arrayList.add(second);
        return new ArrayPair(arrayList);
    }

    public static ResultList resultList(PendingTask first, PendingTask second) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(first);
        arrayList.add(second);
        return new ResultList(arrayList);
    }

    /**
     * Blocks until the task finishes and returns its result. When the task did not succeed it
     * throws ExecutionException carrying the task's exception; both that and any other exception
     * are rethrown unchecked through sneakyThrow. On the main looper thread it throws
     * IllegalStateException, and a task that is not a TaskImpl fails the cast.
     */
    public static Object await(TaskBase task) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("await must not be called on the UI thread");
            }
            TaskImpl impl = (TaskImpl) task;
            boolean complete;
            // complete is read under the task's lock, so a completion written by another thread is
            // seen.
            synchronized (impl.lock) {
                complete = impl.complete;
            }
            if (complete) {
                if (task.isSuccessful()) {
                    synchronized (impl.lock) {
                        // A successful task that still holds an exception is reported as a
                        // RuntimeException instead of returning its result.
                        if (impl.exception != null) {
                            throw new RuntimeException(impl.exception);
                        }
                        return impl.result;
                    }
                }
                Exception exception;
                synchronized (impl.lock) {
                    exception = impl.exception;
                }
                throw new ExecutionException(exception);
            }
            // For an unfinished task, two listeners sharing this holder are registered on the
            // executors' scheduler. The thread then waits on the holder's latch until it is
            // counted down.
            CountDownHolder holder = new CountDownHolder(29);
            TaskExecutors executors = TaskExecutors.INSTANCE;
            Scheduler scheduler = executors.scheduler;
            impl.addListener(new TaskCallback(scheduler, holder, 0));
            Scheduler scheduler2 = executors.scheduler;
            impl.addListener(new TaskCallback(scheduler2, holder));
            ((CountDownLatch) holder.latch).await();
            // After the wait, the same success and failure handling as in the completed path
            // applies.
            if (task.isSuccessful()) {
                synchronized (impl.lock) {
                    if (impl.exception != null) {
                        throw new RuntimeException(impl.exception);
                    }
                    return impl.result;
                }
            }
            Exception exception;
            synchronized (impl.lock) {
                exception = impl.exception;
            }
            throw new ExecutionException(exception);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Synchronized so that concurrent first calls create one instance; later calls ignore the
     * context and return the cached one. It uses Android device-protected storage, which is
     * readable before the user unlocks the device.
     */
    public static synchronized SharedPreferences getDevicePrefs(Context context) {
        if (devicePrefs == null) {
            devicePrefs = context.createDeviceProtectedStorageContext().getSharedPreferences("aegis", 0);
        }
        return devicePrefs;
    }

    /**
     * Matches the attribute whether the parser reports it as "xml:lang" or as local name "lang"
     * with prefix "xml", which depends on namespace handling. Returns the first match, or null.
     */
    public static String getLanguage(XmlPullParser xmlPullParser) {
        for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
            String attributeName = xmlPullParser.getAttributeName(i);
            if ("xml:lang".equals(attributeName) || ("lang".equals(attributeName) && "xml".equals(xmlPullParser.getAttributePrefix(i)))) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Runs the callable on the shared thread pool through a CallableRunner tied to source, and
     * returns source's task at once. If execute throws, for example on rejection, the task is
     * failed with that exception instead of throwing to the caller.
     */
    public static TaskImpl callAsync(Callable callable) {
        ChatListSorter listSorter = sorter;
        ThreadPoolExecutor executor = TaskExecutors.INSTANCE.executor;
        TaskSource source = new TaskSource();
        try {
            executor.execute(new CallableRunner(listSorter, 8, source, callable));
        } catch (Exception e) {
            source.setException(e);
        }
        return source.task;
    }

    /** The IM conversation id of a chat with a user (or a group). */
    public static String toConversationId(String id, boolean isGroup) {
        // Gives the same result as buildTopicKey below, since both delegate to the same function.
        return imutil.TopicKeyKt.buildTopicKey(id, isGroup);
    }

    public static String buildTopicKey(String id, boolean isGroup) {
        return imutil.TopicKeyKt.buildTopicKey(id, isGroup);
    }

    /**
     * Does nothing for a null callback; otherwise passes the code and a text built by
     * ErrorMessages.build to onError.
     */
    public static void notifyError(RequestCallback callback, int code, String message) {
        if (callback != null) {
            callback.onError(code, ErrorMessages.build(code, message));
        }
    }

    /**
     * Like notifyError, a null callback is silently skipped.
     */
    public static void notifySuccess(RequestCallback callback, Object result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /**
     * Sorts a copy with a Collator for Locale.CHINA, so the caller's list keeps its order, then
     * joins with commas. A comma is added only once str is non-empty, and empty strings sort
     * first, so they drop out: ["", "b", "a"] gives "a,b".
     */
    public static String joinSorted(ArrayList arrayList) {
        String str = "";
        if (ListChecks.isEmpty(arrayList)) {
            return "";
        }
        ArrayList arrayList2 = new ArrayList(arrayList);
        Collections.sort(arrayList2, Collator.getInstance(Locale.CHINA));
        for (String item : (ArrayList<String>) arrayList2) {
            if (!TextUtils.isEmpty(str)) {
                str = str + ",";
            }
            str = str + item;
        }
        return str;
    }

    /**
     * Prefixes the id by chat kind: ("42", true) gives "group_42" and ("42", false) gives
     * "c2c_42".
     */
    public static String conversationId(String id, boolean group) {
        return (group ? "group_" : "c2c_") + id;
    }

    public static ResultWrapper wrapResult(Object obj) {
        return new ResultWrapper(0, new ResultList(obj));
    }

    /**
     * Runs the jsoup query against each root and merges the matches in root order. Duplicates are
     * found by identity, not equals, so an element reached from two overlapping roots appears
     * once, at its first position.
     */
    public static Elements select(String query, Iterable roots) {
        Validate.notEmpty(query);
        Validate.notNull(roots);
        // Validate rejects an empty query or null roots first; the query is then parsed once and
        // reused for every root.
        Evaluator evaluator = QueryParser.parse(query);
        Elements elements = new Elements();
        IdentityHashMap seen = new IdentityHashMap<>();
        for (Element root : (Iterable<Element>) roots) {
            Validate.notNull(evaluator);
            Validate.notNull(root);
            for (Element found : Collector.collect(evaluator, root)) {
                if (seen.put(found, Boolean.TRUE) == null) {
                    elements.add(found);
                }
            }
        }
        return elements;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The method
        // never returns; callers write "throw sneakyThrow(...)" only so the compiler sees the path
        // end.
        throw (T) thrown;
    }

    /** Key of a performance sample within its type#code group: the sample's own key, or "" without one. */
    public static String formatPerKey(reportitem.PerfItem item) {
        return item.key == null ? "" : item.key;
    }
}
