/*
 * Generic single-method callback that receives a result, as held by SuccessCallbackDispatcher.
 */
package tasks;

public interface OnSuccessListener<ResultT> {
  void onSuccess(ResultT result);
}
