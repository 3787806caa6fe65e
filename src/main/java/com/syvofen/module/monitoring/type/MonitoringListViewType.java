/*
 * Display modes for the monitoring list; each ordinal doubles as the adapter's item view type.
 */
package com.syvofen.module.monitoring.type;

public enum MonitoringListViewType {
    GRID,   //网格
    LIST,   //列表
}
