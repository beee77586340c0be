package com.dratarex.pingwu_android.data.bean

/** Response bean of a legacy list endpoint; no code reads its fields. */
class Structure
