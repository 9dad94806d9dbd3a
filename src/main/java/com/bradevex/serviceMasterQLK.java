/*
 * Builds the web addresses the app opens or calls: fixed banner URLs per language and country
 * pairing, search and landing page URLs carrying an encoded keyword, and a registration request
 * URL. Each keyword builder takes an int pairing code from appSetter_QLK, turns it by switch into
 * a country word, a two-letter country code and a language, and joins these with fixed query text.
 * Every caller-supplied value goes through encodeParam before it is joined in. The methods are
 * static and change no fields, so nothing carries over between calls.
 */
package com.bradevex;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class serviceMasterQLK {

    public static String slash="/";
    public static String device_type="android";

    // URL & PRE
    public static final String url101= "https://affiliates.souq.com/api/search_bar.html?phgid=YOUR_PHG_ID&pubref=:sb&country=ae&lang=en&language=en&dimension=dd320x50&utm_source=affiliate_hub&utm_medium=cpt&utm_content=affiliate&utm_campaign=100l2&u_type=en&u_c=320x50&u_fmt=search_banner&u_a=YOUR_AFFILIATE_ID&u_as=";
    /**
     * The three-digit suffix of each url1xx and url2xx field equals the pairing code that
     * getWebUrlK maps to it. The entries ending in 05 repeat the ae country of the entries ending
     * in 01, as the fallback for other countries.
     */
    public static final String url102= "https://affiliates.souq.com/api/search_bar.html?phgid=YOUR_PHG_ID&pubref=:sb&country=sa&lang=en&language=en&dimension=dd320x50&utm_source=affiliate_hub&utm_medium=cpt&utm_content=affiliate&utm_campaign=100l2&u_type=en&u_c=320x50&u_fmt=search_banner&u_a=YOUR_AFFILIATE_ID&u_as=";
    public static final String url103= "https://affiliates.souq.com/api/search_bar.html?phgid=YOUR_PHG_ID&pubref=:sb&country=eg&lang=en&language=en&dimension=dd320x50&utm_source=affiliate_hub&utm_medium=cpt&utm_content=affiliate&utm_campaign=100l2&u_type=en&u_c=320x50&u_fmt=search_banner&u_a=YOUR_AFFILIATE_ID&u_as=";
    public static final String url104= "https://affiliates.souq.com/api/search_bar.html?phgid=YOUR_PHG_ID&pubref=:sb&country=kw&lang=en&language=en&dimension=dd320x50&utm_source=affiliate_hub&utm_medium=cpt&utm_content=affiliate&utm_campaign=100l2&u_type=en&u_c=320x50&u_fmt=search_banner&u_a=YOUR_AFFILIATE_ID&u_as=";
    public static final String url105= "https://affiliates.souq.com/api/search_bar.html?phgid=YOUR_PHG_ID&pubref=:sb&country=ae&lang=en&language=en&dimension=dd320x50&utm_source=affiliate_hub&utm_medium=cpt&utm_content=affiliate&utm_campaign=100l2&u_type=en&u_c=320x50&u_fmt=search_banner&u_a=YOUR_AFFILIATE_ID&u_as=";

    public static final String url201= "https://affiliates.souq.com/api/search_bar.html?phgid=YOUR_PHG_ID&pubref=:sb&country=ae&lang=ar&language=ar&dimension=dd320x50&utm_source=affiliate_hub&utm_medium=cpt&utm_content=affiliate&utm_campaign=100l2&u_type=ar&u_c=320x50&u_fmt=search_banner&u_a=YOUR_AFFILIATE_ID&u_as=";
    public static final String url202= "https://affiliates.souq.com/api/search_bar.html?phgid=YOUR_PHG_ID&pubref=:sb&country=sa&lang=ar&language=ar&dimension=dd320x50&utm_source=affiliate_hub&utm_medium=cpt&utm_content=affiliate&utm_campaign=100l2&u_type=ar&u_c=320x50&u_fmt=search_banner&u_a=YOUR_AFFILIATE_ID&u_as=";
    public static final String url203= "https://affiliates.souq.com/api/search_bar.html?phgid=YOUR_PHG_ID&pubref=:sb&country=eg&lang=ar&language=ar&dimension=dd320x50&utm_source=affiliate_hub&utm_medium=cpt&utm_content=affiliate&utm_campaign=100l2&u_type=ar&u_c=320x50&u_fmt=search_banner&u_a=YOUR_AFFILIATE_ID&u_as=";
    public static final String url204= "https://affiliates.souq.com/api/search_bar.html?phgid=YOUR_PHG_ID&pubref=:sb&country=kw&lang=ar&language=ar&dimension=dd320x50&utm_source=affiliate_hub&utm_medium=cpt&utm_content=affiliate&utm_campaign=100l2&u_type=ar&u_c=320x50&u_fmt=search_banner&u_a=YOUR_AFFILIATE_ID&u_as=";
    public static final String url205= "https://affiliates.souq.com/api/search_bar.html?phgid=YOUR_PHG_ID&pubref=:sb&country=ae&lang=ar&language=ar&dimension=dd320x50&utm_source=affiliate_hub&utm_medium=cpt&utm_content=affiliate&utm_campaign=100l2&u_type=ar&u_c=320x50&u_fmt=search_banner&u_a=YOUR_AFFILIATE_ID&u_as=";

    public static final String urlPreBASE= "https://203.0.113.10/";
    /**
     * Joined once when the class loads, so it is always urlPreBASE followed by the insert script
     * name.
     */
    public static final String urlInsert= urlPreBASE+"insert_details.php";

    // COUNTRY & LANGUAGE

    public static String en="en";
    /**
     * The language codes, two-letter country codes and country words below feed the switch blocks:
     * the words become the host prefix, and code plus language become the first path segment.
     */
    public static String ar="ar";
    public static String ae="ae";

    public static String sa="sa";
    public static String eg="eg";
    public static String kw="kw";

    public static String uae="uae";
    public static String saudi="saudi";
    public static String egypt="egypt";
    public static String kuwait="kuwait";



    /**
     * Returns the fixed banner URL for a pairing code, so 203 gives url203. Any other int,
     * including the bare bases 100 and 200 or a plain country code, matches no case and yields the
     * empty string.
     */
    public static String getWebUrlK(int keyUrlNumber)
    {
        String urlPart="";

        switch (keyUrlNumber)
        {
            case appSetter_QLK.keyUrlEnC1:
            {
                urlPart=url101;
            }
            break;

            case appSetter_QLK.keyUrlEnC2:
            {
                urlPart=url102;
            }
            break;

            case appSetter_QLK.keyUrlEnC3:
            {
                urlPart=url103;
            }
            break;

            case appSetter_QLK.keyUrlEnC4:
            {
                urlPart=url104;
            }
            break;

            case appSetter_QLK.keyUrlEnCother:
            {
                urlPart=url105;
            }
            break;

            case appSetter_QLK.keyUrlArC1:
            {
                urlPart=url201;
            }
            break;

            case appSetter_QLK.keyUrlArC2:
            {
                urlPart=url202;
            }
            break;

            case appSetter_QLK.keyUrlArC3:
            {
                urlPart=url203;
            }
            break;

            case appSetter_QLK.keyUrlArC4:
            {
                urlPart=url204;
            }
            break;

            case appSetter_QLK.keyUrlArCother:
            {
                urlPart=url205;
            }
            break;

        }

        return urlPart;

    }



    /**
     * Builds a search page URL: the switch turns the pairing code into a host word, a country code
     * and a language, and the encoded keyword then goes into both the path and the pubref value.
     * searchKeyword must not be null, because length() is called on it further down. A code that
     * matches no case leaves all three parts empty.
     */
    public static String getSearchUrlK(String searchKeyword,int keyUrlNumber)
    {
        String urlPart="";
        String urlPart2="";
        String lang="";

        switch (keyUrlNumber)
        {
            case appSetter_QLK.keyUrlEnC1:
            {
                urlPart=uae;
                urlPart2=ae;
                lang=en;
            }
            break;

            case appSetter_QLK.keyUrlEnC2:
            {
                urlPart=saudi;
                urlPart2=sa;
                lang=en;
            }
            break;

            case appSetter_QLK.keyUrlEnC3:
            {
                urlPart=egypt;
                urlPart2=eg;
                lang=en;
            }
            break;

            case appSetter_QLK.keyUrlEnC4:
            {
                urlPart=kuwait;
                urlPart2=kw;
                lang=en;
            }
            break;

            case appSetter_QLK.keyUrlEnCother:
            {
                urlPart=uae;
                urlPart2=ae;
                lang=en;
            }
            break;

            case appSetter_QLK.keyUrlArC1:
            {
                urlPart=uae;
                urlPart2=ae;
                lang=ar;
            }
            break;

            case appSetter_QLK.keyUrlArC2:
            {
                urlPart=saudi;
                urlPart2=sa;
                lang=ar;
            }
            break;

            case appSetter_QLK.keyUrlArC3:
            {
                urlPart=egypt;
                urlPart2=eg;
                lang=ar;
            }
            break;

            case appSetter_QLK.keyUrlArC4:
            {
                urlPart=kuwait;
                urlPart2=kw;
                lang=ar;
            }
            break;

            case appSetter_QLK.keyUrlArCother:
            {
                urlPart=uae;
                urlPart2=ae;
                lang=ar;
            }
            break;

        }




        // For code 202 the host starts with saudi and the first path segment is sa-ar.
        String mainUrlPart="http://"+urlPart+".souq.com/"+urlPart2+"-"+lang;
        // URLEncoder writes spaces as +, which is swapped for %20 to suit a path: "red shoes"
        // becomes red+shoes and then red%20shoes. A literal + in the input is already encoded as
        // %2B, so the swap leaves it alone.
        String keyword=encodeParam(searchKeyword).replace("+","%20");

        // The keyword sits between pipes in pubref, so an empty keyword leaves ":sb||" there.
        String part2="/a-t/s/?phgid=YOUR_PHG_ID&pubref=:sb|"+keyword+"|&lang="+lang+"&utm_source=affiliate_hub&utm_medium=cpt&utm_content=affiliate&utm_campaign=100l2&u_type="+lang+"&u_c=320x50&u_fmt=search_banner&u_a=YOUR_AFFILIATE_ID&u_as=";
        String part4="";

        // An empty keyword puts /a-t/s/?... straight after the language segment. Otherwise
        // /keyword sits between them, so "tv" under code 202 gives sa-ar/tv/a-t/s/?...
        if(searchKeyword.length()==0)
        {
           part4=mainUrlPart+part2;
        }else
        {
            part4=mainUrlPart+slash+keyword+part2;

        }


        // Logs the whole URL, keyword included, under the tag qlk before returning it.
        Log.i("qlk",part4);
        return part4;

    }



    /**
     * Uses the same code-to-country mapping as getSearchUrlK but builds the landing page for that
     * country and language. The keyword goes only into the pubref query value and never into the
     * path. No length check is made, so a null keyword is accepted and encoded as the text null.
     */
    public static String getOnPoweredUrlK(String searchKeyword,int keyUrlNumber)
    {
        String urlPart="";
        String urlPart2="";
        String lang="";

        switch (keyUrlNumber)
        {
            case appSetter_QLK.keyUrlEnC1:
            {
                urlPart=uae;
                urlPart2=ae;
                lang=en;
            }
            break;

            case appSetter_QLK.keyUrlEnC2:
            {
                urlPart=saudi;
                urlPart2=sa;
                lang=en;
            }
            break;

            case appSetter_QLK.keyUrlEnC3:
            {
                urlPart=egypt;
                urlPart2=eg;
                lang=en;
            }
            break;

            case appSetter_QLK.keyUrlEnC4:
            {
                urlPart=kuwait;
                urlPart2=kw;
                lang=en;
            }
            break;

            case appSetter_QLK.keyUrlEnCother:
            {
                urlPart=uae;
                urlPart2=ae;
                lang=en;
            }
            break;

            case appSetter_QLK.keyUrlArC1:
            {
                urlPart=uae;
                urlPart2=ae;
                lang=ar;
            }
            break;

            case appSetter_QLK.keyUrlArC2:
            {
                urlPart=saudi;
                urlPart2=sa;
                lang=ar;
            }
            break;

            case appSetter_QLK.keyUrlArC3:
            {
                urlPart=egypt;
                urlPart2=eg;
                lang=ar;
            }
            break;

            case appSetter_QLK.keyUrlArC4:
            {
                urlPart=kuwait;
                urlPart2=kw;
                lang=ar;
            }
            break;

            case appSetter_QLK.keyUrlArCother:
            {
                urlPart=uae;
                urlPart2=ae;
                lang=ar;
            }
            break;
        }




        String mainUrlPart1="http://"+urlPart+".souq.com/"+urlPart2+"-"+lang;
        String keyword=encodeParam(searchKeyword).replace("+","%20");
        // Unlike the search URL, the path ends at the language segment, so "tv" under code 101
        // yields uae host, ae-en, then /?... with |tv| in pubref.
        String part2="/?phgid=YOUR_PHG_ID&pubref=:sb|"+keyword+"|&lang="+lang+"&utm_source=affiliate_hub&utm_medium=cpt&utm_content=affiliate&utm_campaign=100l2&u_type="+lang+"&u_c=320x50&u_fmt=search_banner&u_a=YOUR_AFFILIATE_ID&u_as=";

        String part4=mainUrlPart1+part2;

        Log.i("qlk",part4);
        return part4;


    }

    // REGISTRATION

    public static String getRegistrationURL(String country,String email,String language,String name)
    {




        // Every field, including the fixed device_type, is URL-encoded, so a space or & inside a
        // name arrives as %20-free form text (+) or %26 rather than a new parameter. A null
        // argument becomes the text null. Only the URL is built here; sending the request is left
        // to the caller.
        return urlInsert+"?country="+encodeParam(country)+"&email="+encodeParam(email)+"&device="+encodeParam(device_type)+"&language="+encodeParam(language)+"&name="+encodeParam(name);

    }

    /**
     * Encodes value as UTF-8 form data. String.valueOf turns a null argument into the text null,
     * so this never throws on null.
     */
    private static String encodeParam(String value)
    {
        String text=String.valueOf(value);
        try
        {
            // Every Java platform must support UTF-8, so the catch exists only because the checked
            // exception has to be handled. If it did run, the raw text would be returned
            // unencoded.
            return URLEncoder.encode(text,"UTF-8");
        }catch (UnsupportedEncodingException e)
        {
            return text;
        }
    }




}
