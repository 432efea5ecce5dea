package app.http;

public interface ResultCallback
{
    /**
     * @param status: 1，成功 2, 失败
     */
    void onResult(int status, String result);
}
