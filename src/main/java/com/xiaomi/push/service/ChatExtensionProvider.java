package com.xiaomi.push.service;

import com.xiaomi.push.PacketExtension;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class ChatExtensionProvider {
    /** Reads the element the parser is on, up to its end tag, into an extension holding its text. */
    public static PacketExtension parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = parser.getDepth();
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT && (event != XmlPullParser.END_TAG || parser.getDepth() != depth)) {
            if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        PacketExtension extension = new PacketExtension();
        extension.text = text.toString();
        return extension;
    }
}
