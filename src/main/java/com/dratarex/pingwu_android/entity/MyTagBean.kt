package com.dratarex.pingwu_android.entity

/** The tag a type search holds (EditorActionHandler's search-type case); no code reads its fields. */
class MyTagBean
