// Stand-in for the Bmob SDK's batch result (local store, no cloud): one per object written by BmobBatch.
package cn.bmob.v3.datatype;

public class BatchResult {
}
