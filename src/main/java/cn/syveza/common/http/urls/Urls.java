/*
 * Builds full request and image addresses by prefixing a relative path with a base from Constants.
 * The ENVIRONMENT switch picks which base is used, and a null path returns the bare base.
 */
package cn.syveza.common.http.urls;

import cn.syveza.common.utils.StringUtils;

public class Urls
{

    public final static int debug = 1;
    public final static int release = 2;
    /**
     * ENVIRONMENT is fixed to release, so only the release branches run. Setting it to debug makes
     * getUrl use DEBUG and getUrlNew use REPEASE_NEW, while getIntefaceUrlNew returns REPEASE_NEW
     * either way.
     */
    public final static int ENVIRONMENT = release;

    public static String getUrl(String childUrl)
    {
        String url = null;
        switch (ENVIRONMENT)
        {
            case debug:
                // An empty childUrl is not null, so it also yields the base alone.
                url = null != childUrl ? Constants.DEBUG + childUrl : Constants.DEBUG;
                break;
            case release:
                url = null != childUrl ? Constants.REPEASE + childUrl : Constants.REPEASE;
                break;
        }
        return url;

    }



    public static String getUrlNew(String childUrl)
    {
        String url = null;
        switch (ENVIRONMENT)
        {
            case debug:
                url = null != childUrl ? Constants.REPEASE_NEW + childUrl : Constants.REPEASE_NEW;
                break;
            case release:
                url = null != childUrl ? Constants.REPEASE + childUrl : Constants.REPEASE;
                break;
        }
        return url;

    }
    public static String getIntefaceUrlNew(String childUrl)
    {
        String url = null;
        switch (ENVIRONMENT)
        {
            case debug:
                url = null != childUrl ? Constants.REPEASE_NEW + childUrl : Constants.REPEASE_NEW;
                break;
            case release:
                url = null != childUrl ? Constants.REPEASE_NEW + childUrl : Constants.REPEASE_NEW;
                break;
        }
        return url;

    }
    public static String getImageUrl(String childUrl)
    {
        if(StringUtils.isEmpty(childUrl))
            return "";
        if(childUrl.length() > 3 && childUrl.substring(0,4).equals("http"))
            return childUrl;
        return Constants.REPEASEIMAGEHOST + childUrl;
    }
}
