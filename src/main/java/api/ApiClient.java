package api;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * The version server. Its address is the system property valvatix.api.url, or this machine when it
 * is unset.
 */
public final class ApiClient {
    public interface ApiService {
        @GET("version")
        Call<VersionResponse> getVersion();
    }

    private static ApiService apiService;

    private ApiClient() {
    }

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(System.getProperty("valvatix.api.url", "http://127.0.0.1:8080/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
