/*
 * Sorts a list of Manual objects in place by localTime, newest first, using a heap sort.
 * heapCreate turns the list into a min-heap on localTime. heapSort then repeatedly swaps the
 * earliest entry at index 0 to the end of the shrinking range and calls heapAdjust to restore the
 * heap on what remains.
 */
package cn.syveza.hoetom.common.util;

import cn.syveza.hoetom.manual.model.Manual;

import java.util.List;

/**
 * 棋谱按本地时间排序（堆排序）
 *
 */
public class HeapSortUtil {
    public static boolean heapSort(List<Manual> vec){
        return heapSort(vec,vec.size());
    }

    private static boolean heapSort(List<Manual> vec,int len){
        // An empty list returns false and is left unchanged.
        if(vec==null || vec.size()==0)
            return false;
        if(!heapCreate(vec,len))
            return false;
        // Example with times [3,1,2]: heapCreate gives [1,3,2], and the passes then yield [2,3,1]
        // and [3,2,1], so the earliest time ends up last.
        for (int i=len;i>0;--i){
            swap(vec,0,i-1);
            heapAdjust(vec,0,i-1);
        }
        return true;
    }

    private static boolean heapCreate(List<Manual> vec,int len){
        if(vec==null || vec.size()==0)
            return false;
        for (int i=(len/2-1);i>=0;--i){
            if(!heapAdjust(vec,i,len)){
                return false;
            }
        }
        return true;
    }

    private static boolean heapAdjust(List<Manual> vec,int p,int len){
        if (vec==null || vec.size()==0)
            return  false;
        int index=p;
        Manual t=vec.get(p);
        for(int i=index*2+1;i<len;){
            int ci=i;
            // 取两个子节点中时间较早的一个
            if(ci<len-1 && !compare(vec.get(ci),vec.get(ci+1))){
                ci++;
            }
            if(compare(t,vec.get(ci)))
                break;
            else{
                vec.set(index,vec.get(ci));
                index=ci;
                i=index*2+1;
            }
        }
        vec.set(index,t);
        return true;
    }

    public static void swap(List<Manual> vec,int a,int b){
        Manual temp=vec.get(a);
        vec.set(a,vec.get(b));
        vec.set(b,temp);
    }

    private static boolean compare(Manual m1,Manual m2){
        return m1.getLocalTime()<=m2.getLocalTime();
    }

}
