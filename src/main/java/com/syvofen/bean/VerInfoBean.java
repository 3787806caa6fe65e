/*
 * Holds a version-check reply: msg, ecode and a Body with content, url, ver and upgradeMethod,
 * plus three named update-type codes.
 */
package com.syvofen.bean;

public class VerInfoBean {

    /**
     * The numeric order is force 1, prompt 2, normal 3, which differs from the order of
     * declaration.
     */
    public static final int TYPE_FORCE_UPDATE = 1;
    public static final int TYPE_NORMAL_UPDATE = 3;
    public static final int TYPE_PROMPT_UPDATE = 2;

    public String msg;
    public String ecode;
    public Body data;

    @Override
    public String toString() {
        return "VerInfoBean{" +
                "msg='" + msg + '\'' +
                ", ecode='" + ecode + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Body is an inner class, not a static one, so creating a Body needs an enclosing VerInfoBean
     * instance.
     */
    public class Body {
        public String content;
        public String url;
        public String ver;
        public int upgradeMethod;

        @Override
        public String toString() {
            return "Body{" +
                    "content='" + content + '\'' +
                    ", url='" + url + '\'' +
                    ", ver='" + ver + '\'' +
                    ", upgradeMethod=" + upgradeMethod +
                    '}';
        }
    }
}
