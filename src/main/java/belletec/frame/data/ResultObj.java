/*
 * Mutable holder that carries one result of several possible kinds, plus a code starting at -1,
 * with non-null defaults for the string, integer and boolean slots.
 */
package belletec.frame.data;

import java.util.List;

/**
 * 包含各种类型的数据,目前在执行异步任务时使用
 */
public class ResultObj extends BaseObject {

    private static final long serialVersionUID = -8874096970535386585L;
    public int code = -1;
    private String string = "";
    private Integer integer = 0;
    private Boolean bool = false;
    private BaseObject obj = null;
    private Object list = null;
    private Object object = null;

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public Integer getInteger() {
        return integer;
    }

    public void setInteger(Integer integer) {
        this.integer = integer;
    }

    public boolean isBool() {
        // Unboxes the Boolean; it starts false and setBool takes a primitive, so it is never null.
        return bool;
    }

    public void setBool(boolean bool) {
        this.bool = bool;
    }

    public BaseObject getObj() {
        return obj;
    }

    public void setObj(BaseObject obj) {
        this.obj = obj;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getList() {
        // Unchecked cast: the caller picks the element type, and a mismatch surfaces as
        // ClassCastException when elements are read.
        return (List<T>) list;
    }

    public <T> void setList(List<T> objList) {
        this.list = objList;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
