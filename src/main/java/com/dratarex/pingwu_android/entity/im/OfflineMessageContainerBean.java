/*
 * Wraps one OfflineMessageBean in a public field named entity.
 */
package com.dratarex.pingwu_android.entity.im;

public class OfflineMessageContainerBean {

    public OfflineMessageBean entity;

}
