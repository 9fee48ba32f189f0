/* Stand-in for Fragmentation (not served): the fragment type the host activity compares its top fragment with. */
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
