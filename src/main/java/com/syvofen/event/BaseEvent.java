/*
 * Carries an event type and an optional payload. The one-argument constructor leaves data null, so
 * receivers must handle a null getData.
 */
package com.syvofen.event;

import java.io.Serializable;

/**
 * 事件实体类
 */

public class BaseEvent implements Serializable{
    private BaseEventType type;
    private Object data;

    public BaseEvent(BaseEventType type){
        this.type = type;
    }

    public BaseEventType getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public BaseEvent(BaseEventType type, Object data){
        this.type = type;
        this.data = data;
    }
}
