/* Stand-in for the AMap search SDK (served jar needs AMap's web service): a geocoding answer; the app makes no
   geocoding (name to point) requests, so none is ever delivered. */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
