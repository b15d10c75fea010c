// Stand-in for ShareSDK's Twitter platform: its name only.
package cn.sharesdk.twitter;

public class Twitter {
    public static final String NAME = "Twitter";
}
