/*
 * Wraps an HTML fragment in a full page with a mobile viewport and inline styles, so images and
 * tables shrink to the screen width.
 */
package com.dratarex.pingwu_android.util

object WebContentUtil {

    fun getWebContent(content: String): String {
        // The content is inserted without escaping, so it must already be HTML markup.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, maximum-scale=1, user-scalable=no\"> <style>strong {word-wrap: break-word;overflow-wrap: break-word;line-height: 1.2;}img{max-width: 100%; width:auto; height:auto;}table{max-width: 100%; width:auto; height:auto;}body{margin-left: 16px; margin-right: 16px; line-height: 0;}p{line-height: 1.8;}</style></head><body>" +
                content + "</body></html>"
    }

}
