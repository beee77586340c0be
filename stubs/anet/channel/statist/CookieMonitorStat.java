// Stand-in for the ACCS network library's cookie statistic (anet.channel), which can't be had here.
package anet.channel.statist;

public class CookieMonitorStat {
    public final String url;
    public String cookieName;
    public String cookieText;
    public String setCookie;
    public int missType;

    public CookieMonitorStat(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "CookieMonitorStat{url=" + url + ", cookieName=" + cookieName + ", missType=" + missType + "}";
    }
}
