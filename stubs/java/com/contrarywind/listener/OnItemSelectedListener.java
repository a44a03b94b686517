// Stand-in for com.contrarywind.listener.OnItemSelectedListener (com.contrarywind:wheelview is
// not served): told the index a WheelView came to rest on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
