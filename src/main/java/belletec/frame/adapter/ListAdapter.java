/*
 * Base list adapter holding items in a list that subclasses render. setDatas swaps in the caller's
 * list by reference and refreshes, while clear empties the current list in place. Task calls go to
 * the hosting BaseUIActivity's helper and do nothing when the adapter was built from a
 * LayoutInflater or the activity is of another kind.
 */
package belletec.frame.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import belletec.frame.task.GenericTask;
import belletec.frame.ui.BaseUIActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter基类
 */
public abstract class ListAdapter<T> extends BaseAdapter {

    protected Activity act = null;
    protected T data;
    protected LayoutInflater inflater = null;
    protected List<T> datas = new ArrayList<T>();

    public ListAdapter(Activity act) {
        this.act = act;
        this.inflater = LayoutInflater.from(act);
    }

    public ListAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void setDatas(List<T> datas) {
        // A null list is ignored, keeping the previous items.
        if (datas != null) {
            this.datas = datas;
            this.notifyDataSetChanged();
        }
    }

    public List<T> getDatas() {
        return this.datas;
    }

    public void clear() {
        this.datas.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.datas.size();
    }

    @Override
    public T getItem(int position) {
        return this.datas.get(position);
    }

    public T getLastItem() {
        return datas != null && !datas.isEmpty() ? datas.get(datas.size() - 1) : null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable across data changes.
        return position;
    }

    /**
     * 用于execute task
     *
     * @param genericTask
     */
    public <T> void execute(GenericTask<T> genericTask) {
        if (act != null && act instanceof BaseUIActivity) {
            ((BaseUIActivity) act).helper.execute(genericTask);
        }
    }

    /**
     * 用于execute task
     *
     * @param genericTask
     */
    public <T> void execute(GenericTask<T> genericTask, T... params) {
        if (act != null && act instanceof BaseUIActivity) {
            ((BaseUIActivity) act).helper.execute(genericTask, params);
        }
    }

    /**
     * 取消并发任务
     */
    public void cancelAllTask() {
        if (act != null && act instanceof BaseUIActivity) {
            ((BaseUIActivity) act).helper.cancelAllTask();
        }
    }
}
