package com.syvofen.event.door;

/**
 * 常用门禁有增删：远程开门页收到后重新筛选常用门禁
 */
public class CommonDoorChangeEvent {
}
