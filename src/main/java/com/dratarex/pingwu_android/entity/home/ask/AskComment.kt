/*
 * Empty serializable type for the askComment property of Ask, carrying no fields.
 */
package com.dratarex.pingwu_android.entity.home.ask

class AskComment : java.io.Serializable
