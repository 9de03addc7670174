/*
 * Keeps, for each RecyclerView.ViewHolder, a pooled InfoRecord of bit flags plus pre-layout and
 * post-layout ItemHolderInfo, alongside a map from long ids to holders. The set and mark methods
 * OR bits into a record and create it on first use: 1 from markAppeared, 2 from
 * setDisappearedInfo, 4 from setPreInfo and 8 from setPostInfo. popPreInfo and popPostInfo each
 * take one info out and drop the record once neither 4 nor 8 remains. process empties the whole
 * map, hands each holder to a ProcessCallback method chosen by its bits, and recycles every
 * record.
 */
package unnamed;

import android.support.v4.util.LongSparseArray;
import android.support.v4.util.Pools;
import android.support.v4.util.SimpleArrayMap;
import android.support.v7.widget.RecyclerView;

public class ViewHolderInfoMap {

    final SimpleArrayMap<RecyclerView.ViewHolder, InfoRecord> holderInfoMap;
    /**
     * Kept apart from holderInfoMap: clear and removeHolder empty it, but process and the pop
     * methods leave it untouched.
     */
    final LongSparseArray<RecyclerView.ViewHolder> offscreenById;

    public ViewHolderInfoMap()
    {
        offscreenById = new LongSparseArray<>();
        holderInfoMap = new SimpleArrayMap<>();
    }

    private RecyclerView.ItemAnimator.ItemHolderInfo popFromInfo(RecyclerView.ViewHolder viewHolder, int flag)
    {
        int index = holderInfoMap.indexOfKey(viewHolder);
        if(index < 0)
        {
            return null;
        } else
        {
            InfoRecord record = holderInfoMap.valueAt(index);
            // A missing record, or one without the requested bit, returns null and leaves the
            // record as it was.
            if(record != null && (record.flags & flag) != 0)
            {
                record.flags = record.flags & ~flag;
                RecyclerView.ItemAnimator.ItemHolderInfo info;
                if(flag == 4)
                {
                    info = record.preInfo;
                } else
                {
                    if(flag != 8)
                    {
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }

                    info = record.postInfo;
                }

                // 12 is 4 | 8. Example: flags 13 (1 | 4 | 8) become 9 after popPreInfo and the
                // record stays; popPostInfo then leaves 1, so the record is removed and recycled
                // and bit 1 is dropped with it.
                if((record.flags & 12) == 0)
                {
                    holderInfoMap.removeAt(index);
                    InfoRecord.recycle(record);
                }

                return info;
            } else
            {
                return null;
            }
        }
    }

    public RecyclerView.ViewHolder getHolderById(long id)
    {
        // Returns null when no holder was stored under the id.
        return offscreenById.get(id);
    }

    public void clear()
    {
        holderInfoMap.clear();
        offscreenById.clear();
    }

    public void putHolderById(long id, RecyclerView.ViewHolder viewHolder)
    {
        // A second holder stored under the same id replaces the first.
        offscreenById.put(id, viewHolder);
    }

    public void setPreInfo(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo info)
    {
        InfoRecord record = holderInfoMap.get(viewHolder);
        if(record == null)
        {
            record = InfoRecord.obtain();
            holderInfoMap.put(viewHolder, record);
        }

        record.preInfo = info;
        record.flags = record.flags | 4;
    }

    public void process(ProcessCallback callback)
    {
        // Walking from the last index down lets removeAt take each entry without shifting the ones
        // not yet visited, and it leaves the map empty.
        for(int index = holderInfoMap.size() - 1; index >= 0; --index)
        {
            RecyclerView.ViewHolder viewHolder = holderInfoMap.keyAt(index);
            InfoRecord record = holderInfoMap.removeAt(index);
            // Dispatch by bits: 3 is 1 | 2 and always goes to processOrphan; bit 1 without bit 2
            // goes to processOrphan when there is no preInfo and to processPreLayout when there is
            // one; 14 is 2 | 4 | 8 and 12 is 4 | 8. Example: flags 6 (2 | 4) fail the 14 and 12
            // tests and reach processPreLayout with a null postInfo, and flags 10 (2 | 8) reach
            // processPostLayout.
            if((record.flags & 3) != 3)
            {
                if((record.flags & 1) != 0)
                {
                    if(record.preInfo == null)
                    {
                        callback.processOrphan(viewHolder);
                    } else
                    {
                        callback.processPreLayout(viewHolder, record.preInfo, record.postInfo);
                    }
                } else if((record.flags & 14) == 14)
                {
                    callback.processPostLayout(viewHolder, record.preInfo, record.postInfo);
                } else if((record.flags & 12) == 12)
                {
                    callback.processPersistent(viewHolder, record.preInfo, record.postInfo);
                } else if((record.flags & 4) != 0)
                {
                    callback.processPreLayout(viewHolder, record.preInfo, null);
                } else if((record.flags & 8) != 0)
                {
                    callback.processPostLayout(viewHolder, record.preInfo, record.postInfo);
                } else
                {
                    // Flags of 0, or of 2 alone, end up here and call no callback; the record is
                    // still recycled below.
                    int flags = record.flags;
                }
            } else
            {
                callback.processOrphan(viewHolder);
            }

            InfoRecord.recycle(record);
        }

    }

    public boolean isDisappearing(RecyclerView.ViewHolder viewHolder)
    {
        InfoRecord record = holderInfoMap.get(viewHolder);
        return record != null && (record.flags & 1) != 0;
    }

    public RecyclerView.ItemAnimator.ItemHolderInfo popPreInfo(RecyclerView.ViewHolder viewHolder)
    {
        return this.popFromInfo(viewHolder, 4);
    }

    public void clearPool()
    {
        InfoRecord.clearPool();
    }

    public void setDisappearedInfo(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo info)
    {
        InfoRecord record = holderInfoMap.get(viewHolder);
        if(record == null)
        {
            record = InfoRecord.obtain();
            holderInfoMap.put(viewHolder, record);
        }

        // The info goes into preInfo but under bit 2 rather than 4, so isInPreLayout stays false
        // and popPreInfo returns null for it, while process still passes it on as preInfo.
        record.flags = record.flags | 2;
        record.preInfo = info;
    }

    public RecyclerView.ItemAnimator.ItemHolderInfo popPostInfo(RecyclerView.ViewHolder viewHolder)
    {
        return this.popFromInfo(viewHolder, 8);
    }

    public void setPostInfo(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo info)
    {
        InfoRecord record = holderInfoMap.get(viewHolder);
        if(record == null)
        {
            record = InfoRecord.obtain();
            holderInfoMap.put(viewHolder, record);
        }

        record.postInfo = info;
        record.flags = record.flags | 8;
    }

    public boolean isInPreLayout(RecyclerView.ViewHolder viewHolder)
    {
        InfoRecord record = holderInfoMap.get(viewHolder);
        return record != null && (record.flags & 4) != 0;
    }

    public void markAppeared(RecyclerView.ViewHolder viewHolder)
    {
        InfoRecord record = holderInfoMap.get(viewHolder);
        if(record == null)
        {
            record = InfoRecord.obtain();
            holderInfoMap.put(viewHolder, record);
        }

        record.flags = record.flags | 1;
    }

    public void clearAppeared(RecyclerView.ViewHolder viewHolder)
    {
        InfoRecord record = holderInfoMap.get(viewHolder);
        if(record != null)
        {
            // -2 is ~1, so only bit 1 is cleared; the record stays in the map even when its flags
            // reach 0.
            record.flags = record.flags & -2;
        }
    }

    public void removeHolder(RecyclerView.ViewHolder viewHolder) {
        // offscreenById is keyed by id, so the holder is found by an identity scan over its
        // values, and only the first match is removed.
        for (int i = offscreenById.size() - 1; i >= 0; i--) {
            if (viewHolder == offscreenById.valueAt(i)) {
                offscreenById.removeAt(i);
                break;
            }
        }

        InfoRecord infoRecord = holderInfoMap.remove(viewHolder);
        if (infoRecord != null) {
            InfoRecord.recycle(infoRecord);
        }
    }

    public void discard(RecyclerView.ViewHolder viewHolder)
    {
        clearAppeared(viewHolder);
    }

    public static interface ProcessCallback
    {

        void processOrphan(RecyclerView.ViewHolder viewHolder);

        void processPreLayout(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo);

        void processPostLayout(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo);

        void processPersistent(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo);
    }

    static class InfoRecord
    {
        int flags;
        RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
        RecyclerView.ItemAnimator.ItemHolderInfo postInfo;
        /**
         * Static, so all instances share up to 20 spare records; SimplePool.release turns away
         * records once 20 are held, which leaves the extras to the garbage collector.
         */
        static Pools.Pool<InfoRecord> pool = new Pools.SimplePool<>(20);

        static InfoRecord obtain()
        {
            InfoRecord record = pool.acquire();
            return record == null?new InfoRecord():record;
        }

        static void recycle(InfoRecord record)
        {
            // The fields are reset before release, so a record from obtain always starts with
            // flags 0 and no infos.
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            pool.release(record);
        }

        private InfoRecord() {
        }

        static void clearPool()
        {
            // Acquires until the pool returns null, which discards every spare record.
            while(pool.acquire() != null)
            {
                ;
            }

        }
    }
}
