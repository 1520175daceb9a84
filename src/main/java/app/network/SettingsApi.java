package app.network;

import app.quamelor.xjnwv.common.network.model.GetLinkResponse;

import b9.d_2;

import sa.f;
import sa.t_2;

public interface SettingsApi {
    /**
     * The value argument is sent as query parameter d next to the fixed k.
     */
    @f("v1/settings?k=YOUR_API_KEY")
    Object getSettings(@t_2("d") String value, d_2<? super GetLinkResponse> continuation);

}
