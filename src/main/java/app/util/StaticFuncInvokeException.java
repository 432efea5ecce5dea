/*
 * A checked exception carrying only a message, without a cause.
 */
package app.util;

/**
 * 反射调用静态方法的参数有误
 */
public class StaticFuncInvokeException extends Exception {

    public StaticFuncInvokeException(String message) {
        super(message);
    }
}
