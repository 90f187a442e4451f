/*
 * Serializable root for data classes; subclasses share its fixed stream version.
 */
package belletec.frame.data;

import java.io.Serializable;

/**
 * 可序列化的数据基类
 */
public class BaseObject implements Serializable {

    private static final long serialVersionUID = 1L;
}
