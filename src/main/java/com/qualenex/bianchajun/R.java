package com.qualenex.bianchajun;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2130968578;
    public static int purple_200 = 2130968583;
    public static int purple_500 = 2130968584;
    public static int purple_700 = 2130968585;
    public static int teal_200 = 2130968586;
    public static int teal_700 = 2130968587;
    public static int white = 2130968590;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131361792;
    public static int ic_launcher_test = 2131361793;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131427329;
  }

  public static final class style {
    private style() {}

    public static int Theme_便查君 = 2131492874;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131623936;
    public static int data_extraction_rules = 2131623937;
  }
}
