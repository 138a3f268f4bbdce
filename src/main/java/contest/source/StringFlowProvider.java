package contest.source;

import tw.d_2;

/**
 * Single source of String values, exposed only as a d_2 stream.
 */
public interface StringFlowProvider {
  d_2<String> observeIds();
}
