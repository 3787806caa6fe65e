/*
 * Holds the single aspect object, which is created in the static initializer; getInstance and
 * aspectOf both return it.
 */
package com.syvofen.aspect;

import org.aspectj.lang.NoAspectBoundException;

public class HouseAuthAspect {
    private static Throwable initError;
    public static HouseAuthAspect instance;

    private static void createInstance() {
        instance = new HouseAuthAspect();
    }

    public static HouseAuthAspect getInstance() {
        HouseAuthAspect aspect = instance;
        if (aspect == null) {
            // Reached only when construction failed; the stored error becomes the cause of the
            // thrown exception.
            throw new NoAspectBoundException("com.syvofen.aspectjx.aspect.NeedHouseAuthAspect", initError);
        } else {
            return aspect;
        }
    }

    /**
     * The accessor the woven code calls; the same instance as getInstance.
     */
    public static HouseAuthAspect aspectOf() {
        return getInstance();
    }

    static {
        try {
            createInstance();
        } catch (Throwable error) {
            // Storing the error instead of rethrowing lets class loading finish, so the failure
            // shows up on the first getInstance call instead.
            initError = error;
        }

    }
}
