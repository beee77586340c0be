/*
 * Holds a flat set of mutable Boolean flags and String values, each defaulting to false or the
 * empty string.
 */
package com.dratarex.pingwu_android.entity.home

/**
 * Because every parameter has a default, the no-argument constructor works and fields can be set
 * one at a time afterwards.
 */
data class PushWebBean(
        var undo: Boolean = false,
        var redo: Boolean = false,
        var p: String = "",
        var bold: Boolean = false,
        var italic: Boolean = false,
        var underline: Boolean = false,
        var strikethrough: Boolean = false,
        var textAlign: String = "",
        var order: String = "",
        var imgSrc: String = "",
        var imgAlt: String = "",
        var mediaSrc: String = "",
        var mediaPoster: String = "",
        var aTitle: String = "",
        var aTarget: String = "",
        var aHref: String = "",
        var aContent: String = "",
        var video: String = "",
        var img: String = "",
        var blockquote: Boolean = false,
        var type: Boolean = false
)
