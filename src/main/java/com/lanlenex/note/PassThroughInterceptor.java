package com.lanlenex.note;

import me.drakeet.floo.OooO0O0;
import me.drakeet.floo.OooOO0;

public class PassThroughInterceptor implements OooOO0 {
    public PassThroughInterceptor(String name) {

    }

    /**
     * Returns the same request unchanged, so routing proceeds unaltered.
     */
    @Override
    public OooO0O0 OooO00o(OooO0O0 request)
    {
        return request;
    }
}
