/*
 * Declares 2550 named int constants that other code reads by field name; the class has no methods
 * and no instance state, so its only work is assigning these literals. Fields are declared in the
 * order of their names' character codes, and their values climb from 0x7f070000 to 0x7f070a4f in
 * that same order, mostly by one, with 90 values inside that span held by no field. Each field is
 * a static final int set from a literal, so the compiler copies the value into every class that
 * reads it, and a changed value reaches those classes only once they are recompiled. No field's
 * value equals the number written in its name.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed to add or hide constants, and since every member is
 * static, callers write Dimens.name and never need an instance. Each field is a constant variable,
 * so another class that reads one does not trigger initialization of this class; the number was
 * already fixed in the reader when the reader was compiled. Nothing here maps a value back to its
 * name, so code that holds only the int cannot tell which field it came from without reflection
 * over the field list.
 */
public final class Dimens {
  /**
   * Lowest value in the class: 0x7f070000, which is 2131165184 in decimal, and every later value
   * is this base plus an offset. A Java identifier may not begin with a digit, so the leading
   * underscore is what makes names like this one compile. This is the only three-digit number that
   * has a font_mdp field; from 101 to 600 each number appears with just the mdp and sdp endings.
   */
  public static final int _100font_mdp = 0x7f070000;

  /**
   * Holds 0x7f070001, one above the field before it, or 2131165185 in decimal. The 100 in the name
   * plays no part in the value, so code that treated this constant as a length of 100 would get a
   * number above two billion instead.
   */
  public static final int _100mdp = 0x7f070001;

  /**
   * Within one number the endings fall in the order font_mdp, mdp, sdp, because 'f' sorts before
   * 'm' and 'm' before 's'; for 100 that puts this field at 0x7f070002, right after _100mdp.
   */
  public static final int _100sdp = 0x7f070002;

  /**
   * From 101 through 109 each number owns two neighbouring values, mdp then sdp, so the mdp value
   * is 0x7f070001 plus twice the distance from 100: 101 gives 0x7f070003, 105 gives 0x7f07000b and
   * 109 gives 0x7f070013.
   */
  public static final int _101mdp = 0x7f070003;

  public static final int _101sdp = 0x7f070004;

  public static final int _102mdp = 0x7f070005;

  public static final int _102sdp = 0x7f070006;

  public static final int _103mdp = 0x7f070007;

  public static final int _103sdp = 0x7f070008;

  public static final int _104mdp = 0x7f070009;

  public static final int _104sdp = 0x7f07000a;

  public static final int _105mdp = 0x7f07000b;

  public static final int _105sdp = 0x7f07000c;

  public static final int _106mdp = 0x7f07000d;

  public static final int _106sdp = 0x7f07000e;

  public static final int _107mdp = 0x7f07000f;

  public static final int _107sdp = 0x7f070010;

  public static final int _108mdp = 0x7f070011;

  public static final int _108sdp = 0x7f070012;

  public static final int _109mdp = 0x7f070013;

  /**
   * Last of the 100 to 109 run at 0x7f070014. Offsets 0x00 through 0x14 make 21 fields so far: two
   * for each of the ten numbers plus the extra _100font_mdp.
   */
  public static final int _109sdp = 0x7f070014;

  /**
   * Ten sorts after 109 instead of before 100 because names are compared one character at a time:
   * _109sdp and _10font_mdp share '_10', then '9' (code 57) comes before 'f' (code 102). The value
   * 0x7f070015 makes this the 22nd field.
   */
  public static final int _10font_mdp = 0x7f070015;

  /**
   * A two-digit number carries three fields, font_mdp, mdp and sdp, so 10 fills 0x7f070015 to
   * 0x7f070017. The sdp one, 0x7f070017, is 2131165207 in decimal, nowhere near 10.
   */
  public static final int _10mdp = 0x7f070016;

  public static final int _10sdp = 0x7f070017;

  /**
   * After the three fields for 10 the run goes back to three-digit numbers, because '_11' followed
   * by a digit sorts ahead of '_11f'; the two-digit 11 therefore waits until after _119sdp.
   */
  public static final int _110mdp = 0x7f070018;

  public static final int _110sdp = 0x7f070019;

  public static final int _111mdp = 0x7f07001a;

  public static final int _111sdp = 0x7f07001b;

  public static final int _112mdp = 0x7f07001c;

  public static final int _112sdp = 0x7f07001d;

  public static final int _113mdp = 0x7f07001e;

  public static final int _113sdp = 0x7f07001f;

  public static final int _114mdp = 0x7f070020;

  public static final int _114sdp = 0x7f070021;

  public static final int _115mdp = 0x7f070022;

  public static final int _115sdp = 0x7f070023;

  public static final int _116mdp = 0x7f070024;

  public static final int _116sdp = 0x7f070025;

  public static final int _117mdp = 0x7f070026;

  public static final int _117sdp = 0x7f070027;

  public static final int _118mdp = 0x7f070028;

  public static final int _118sdp = 0x7f070029;

  public static final int _119mdp = 0x7f07002a;

  public static final int _119sdp = 0x7f07002b;

  /**
   * Each later ten-block in the 100s takes 23 values, twenty for its three-digit numbers and three
   * for the two-digit head that follows them: 110 starts at 0x7f070018, this field sits twenty on
   * at 0x7f07002c, and 120 starts twenty-three on at 0x7f07002f.
   */
  public static final int _11font_mdp = 0x7f07002c;

  public static final int _11mdp = 0x7f07002d;

  public static final int _11sdp = 0x7f07002e;

  public static final int _120mdp = 0x7f07002f;

  public static final int _120sdp = 0x7f070030;

  public static final int _121mdp = 0x7f070031;

  public static final int _121sdp = 0x7f070032;

  public static final int _122mdp = 0x7f070033;

  public static final int _122sdp = 0x7f070034;

  public static final int _123mdp = 0x7f070035;

  public static final int _123sdp = 0x7f070036;

  public static final int _124mdp = 0x7f070037;

  public static final int _124sdp = 0x7f070038;

  public static final int _125mdp = 0x7f070039;

  public static final int _125sdp = 0x7f07003a;

  public static final int _126mdp = 0x7f07003b;

  public static final int _126sdp = 0x7f07003c;

  public static final int _127mdp = 0x7f07003d;

  public static final int _127sdp = 0x7f07003e;

  public static final int _128mdp = 0x7f07003f;

  public static final int _128sdp = 0x7f070040;

  public static final int _129mdp = 0x7f070041;

  public static final int _129sdp = 0x7f070042;

  public static final int _12font_mdp = 0x7f070043;

  public static final int _12mdp = 0x7f070044;

  public static final int _12sdp = 0x7f070045;

  /**
   * Block starts in this hundred step by 23: 0x7f070018 for 110, 0x7f07002f for 120 and 0x7f070046
   * here for 130, so 140 starts at 0x7f07005d.
   */
  public static final int _130mdp = 0x7f070046;

  public static final int _130sdp = 0x7f070047;

  public static final int _131mdp = 0x7f070048;

  public static final int _131sdp = 0x7f070049;

  public static final int _132mdp = 0x7f07004a;

  public static final int _132sdp = 0x7f07004b;

  public static final int _133mdp = 0x7f07004c;

  public static final int _133sdp = 0x7f07004d;

  public static final int _134mdp = 0x7f07004e;

  public static final int _134sdp = 0x7f07004f;

  public static final int _135mdp = 0x7f070050;

  public static final int _135sdp = 0x7f070051;

  public static final int _136mdp = 0x7f070052;

  public static final int _136sdp = 0x7f070053;

  public static final int _137mdp = 0x7f070054;

  public static final int _137sdp = 0x7f070055;

  public static final int _138mdp = 0x7f070056;

  public static final int _138sdp = 0x7f070057;

  public static final int _139mdp = 0x7f070058;

  public static final int _139sdp = 0x7f070059;

  /**
   * The two-digit heads step by 23 as well: _12font_mdp at 0x7f070043, this field at 0x7f07005a,
   * and _14font_mdp at 0x7f070071.
   */
  public static final int _13font_mdp = 0x7f07005a;

  public static final int _13mdp = 0x7f07005b;

  public static final int _13sdp = 0x7f07005c;

  public static final int _140mdp = 0x7f07005d;

  public static final int _140sdp = 0x7f07005e;

  public static final int _141mdp = 0x7f07005f;

  public static final int _141sdp = 0x7f070060;

  public static final int _142mdp = 0x7f070061;

  public static final int _142sdp = 0x7f070062;

  public static final int _143mdp = 0x7f070063;

  public static final int _143sdp = 0x7f070064;

  public static final int _144mdp = 0x7f070065;

  public static final int _144sdp = 0x7f070066;

  public static final int _145mdp = 0x7f070067;

  public static final int _145sdp = 0x7f070068;

  public static final int _146mdp = 0x7f070069;

  public static final int _146sdp = 0x7f07006a;

  public static final int _147mdp = 0x7f07006b;

  public static final int _147sdp = 0x7f07006c;

  public static final int _148mdp = 0x7f07006d;

  public static final int _148sdp = 0x7f07006e;

  public static final int _149mdp = 0x7f07006f;

  public static final int _149sdp = 0x7f070070;

  /**
   * A head lies twenty values past its block's first field: 140 starts at 0x7f07005d, so this
   * field is 0x7f070071, and its sdp partner two further on is 0x7f070073.
   */
  public static final int _14font_mdp = 0x7f070071;

  public static final int _14mdp = 0x7f070072;

  public static final int _14sdp = 0x7f070073;

  public static final int _150mdp = 0x7f070074;

  public static final int _150sdp = 0x7f070075;

  public static final int _151mdp = 0x7f070076;

  public static final int _151sdp = 0x7f070077;

  public static final int _152mdp = 0x7f070078;

  public static final int _152sdp = 0x7f070079;

  public static final int _153mdp = 0x7f07007a;

  public static final int _153sdp = 0x7f07007b;

  public static final int _154mdp = 0x7f07007c;

  public static final int _154sdp = 0x7f07007d;

  public static final int _155mdp = 0x7f07007e;

  public static final int _155sdp = 0x7f07007f;

  public static final int _156mdp = 0x7f070080;

  public static final int _156sdp = 0x7f070081;

  public static final int _157mdp = 0x7f070082;

  public static final int _157sdp = 0x7f070083;

  public static final int _158mdp = 0x7f070084;

  public static final int _158sdp = 0x7f070085;

  public static final int _159mdp = 0x7f070086;

  public static final int _159sdp = 0x7f070087;

  /**
   * Up to 0x7f0705a0 no value is passed over, so a field's zero-based position in the class is its
   * value minus 0x7f070000; this one, at 0x7f070088, is at position 136.
   */
  public static final int _15font_mdp = 0x7f070088;

  public static final int _15mdp = 0x7f070089;

  public static final int _15sdp = 0x7f07008a;

  public static final int _160mdp = 0x7f07008b;

  public static final int _160sdp = 0x7f07008c;

  public static final int _161mdp = 0x7f07008d;

  public static final int _161sdp = 0x7f07008e;

  public static final int _162mdp = 0x7f07008f;

  public static final int _162sdp = 0x7f070090;

  public static final int _163mdp = 0x7f070091;

  public static final int _163sdp = 0x7f070092;

  public static final int _164mdp = 0x7f070093;

  public static final int _164sdp = 0x7f070094;

  public static final int _165mdp = 0x7f070095;

  public static final int _165sdp = 0x7f070096;

  public static final int _166mdp = 0x7f070097;

  public static final int _166sdp = 0x7f070098;

  public static final int _167mdp = 0x7f070099;

  public static final int _167sdp = 0x7f07009a;

  public static final int _168mdp = 0x7f07009b;

  public static final int _168sdp = 0x7f07009c;

  public static final int _169mdp = 0x7f07009d;

  public static final int _169sdp = 0x7f07009e;

  /**
   * Sixteen comes after 169 in this list: its three fields, 0x7f07009f to 0x7f0700a1, sit between
   * _169sdp at 0x7f07009e and _170mdp at 0x7f0700a2.
   */
  public static final int _16font_mdp = 0x7f07009f;

  public static final int _16mdp = 0x7f0700a0;

  public static final int _16sdp = 0x7f0700a1;

  public static final int _170mdp = 0x7f0700a2;

  public static final int _170sdp = 0x7f0700a3;

  public static final int _171mdp = 0x7f0700a4;

  public static final int _171sdp = 0x7f0700a5;

  public static final int _172mdp = 0x7f0700a6;

  public static final int _172sdp = 0x7f0700a7;

  public static final int _173mdp = 0x7f0700a8;

  public static final int _173sdp = 0x7f0700a9;

  public static final int _174mdp = 0x7f0700aa;

  public static final int _174sdp = 0x7f0700ab;

  public static final int _175mdp = 0x7f0700ac;

  public static final int _175sdp = 0x7f0700ad;

  public static final int _176mdp = 0x7f0700ae;

  public static final int _176sdp = 0x7f0700af;

  public static final int _177mdp = 0x7f0700b0;

  public static final int _177sdp = 0x7f0700b1;

  public static final int _178mdp = 0x7f0700b2;

  public static final int _178sdp = 0x7f0700b3;

  public static final int _179mdp = 0x7f0700b4;

  public static final int _179sdp = 0x7f0700b5;

  /**
   * Comparing two values says nothing about the numbers in their names: this field, 0x7f0700b6, is
   * greater than _179sdp, 0x7f0700b5, though 17 is smaller than 179.
   */
  public static final int _17font_mdp = 0x7f0700b6;

  public static final int _17mdp = 0x7f0700b7;

  public static final int _17sdp = 0x7f0700b8;

  public static final int _180mdp = 0x7f0700b9;

  public static final int _180sdp = 0x7f0700ba;

  public static final int _181mdp = 0x7f0700bb;

  public static final int _181sdp = 0x7f0700bc;

  public static final int _182mdp = 0x7f0700bd;

  public static final int _182sdp = 0x7f0700be;

  public static final int _183mdp = 0x7f0700bf;

  public static final int _183sdp = 0x7f0700c0;

  public static final int _184mdp = 0x7f0700c1;

  public static final int _184sdp = 0x7f0700c2;

  public static final int _185mdp = 0x7f0700c3;

  public static final int _185sdp = 0x7f0700c4;

  public static final int _186mdp = 0x7f0700c5;

  public static final int _186sdp = 0x7f0700c6;

  public static final int _187mdp = 0x7f0700c7;

  public static final int _187sdp = 0x7f0700c8;

  public static final int _188mdp = 0x7f0700c9;

  public static final int _188sdp = 0x7f0700ca;

  public static final int _189mdp = 0x7f0700cb;

  public static final int _189sdp = 0x7f0700cc;

  /**
   * For the heads 11 to 19 the value is 0x7f07002c plus 23 for each step past 11; for 18 that is
   * 0x2c + 7 × 23 = 0x2c + 161 = 0xcd, the value here.
   */
  public static final int _18font_mdp = 0x7f0700cd;

  public static final int _18mdp = 0x7f0700ce;

  public static final int _18sdp = 0x7f0700cf;

  public static final int _190mdp = 0x7f0700d0;

  public static final int _190sdp = 0x7f0700d1;

  public static final int _191mdp = 0x7f0700d2;

  public static final int _191sdp = 0x7f0700d3;

  public static final int _192mdp = 0x7f0700d4;

  public static final int _192sdp = 0x7f0700d5;

  public static final int _193mdp = 0x7f0700d6;

  public static final int _193sdp = 0x7f0700d7;

  public static final int _194mdp = 0x7f0700d8;

  public static final int _194sdp = 0x7f0700d9;

  public static final int _195mdp = 0x7f0700da;

  public static final int _195sdp = 0x7f0700db;

  public static final int _196mdp = 0x7f0700dc;

  public static final int _196sdp = 0x7f0700dd;

  public static final int _197mdp = 0x7f0700de;

  public static final int _197sdp = 0x7f0700df;

  public static final int _198mdp = 0x7f0700e0;

  public static final int _198sdp = 0x7f0700e1;

  public static final int _199mdp = 0x7f0700e2;

  public static final int _199sdp = 0x7f0700e3;

  /**
   * The same rule gives 0x2c + 8 × 23 = 0xe4 for 19. It stops holding after this block, because
   * the three one-digit fields for 1 come next and shift everything after them.
   */
  public static final int _19font_mdp = 0x7f0700e4;

  public static final int _19mdp = 0x7f0700e5;

  public static final int _19sdp = 0x7f0700e6;

  /**
   * The one-digit 1 sorts after every name that begins '_1' and a digit, since 'f' follows every
   * digit; its three fields take 0x7f0700e7 to 0x7f0700e9.
   */
  public static final int _1font_mdp = 0x7f0700e7;

  public static final int _1mdp = 0x7f0700e8;

  /**
   * Last field of the first hundred. Offsets 0x00 to 0xe9 make 234 fields: 200 for 100 to 199, 30
   * for 10 to 19, 3 for 1, and the extra _100font_mdp.
   */
  public static final int _1sdp = 0x7f0700e9;

  /**
   * The 200s begin at 0x7f0700ea, 2131165418 in decimal, straight after the first hundred's 234
   * fields. Each hundred from here through the 500s holds 233 fields, so 300, 400 and 500 begin at
   * 0xea plus 233, 466 and 699.
   */
  public static final int _200mdp = 0x7f0700ea;

  public static final int _200sdp = 0x7f0700eb;

  public static final int _201mdp = 0x7f0700ec;

  public static final int _201sdp = 0x7f0700ed;

  public static final int _202mdp = 0x7f0700ee;

  public static final int _202sdp = 0x7f0700ef;

  public static final int _203mdp = 0x7f0700f0;

  public static final int _203sdp = 0x7f0700f1;

  public static final int _204mdp = 0x7f0700f2;

  public static final int _204sdp = 0x7f0700f3;

  public static final int _205mdp = 0x7f0700f4;

  public static final int _205sdp = 0x7f0700f5;

  public static final int _206mdp = 0x7f0700f6;

  public static final int _206sdp = 0x7f0700f7;

  public static final int _207mdp = 0x7f0700f8;

  public static final int _207sdp = 0x7f0700f9;

  public static final int _208mdp = 0x7f0700fa;

  public static final int _208sdp = 0x7f0700fb;

  public static final int _209mdp = 0x7f0700fc;

  public static final int _209sdp = 0x7f0700fd;

  /**
   * Twenty places after _200mdp, at 0x7f0700fe. Since 200 has no font_mdp field, this hundred's
   * first block is 23 values long, one shorter than the 24 of the block ending with 10.
   */
  public static final int _20font_mdp = 0x7f0700fe;

  public static final int _20mdp = 0x7f0700ff;

  /**
   * The low 16 bits move past 0x00ff here: _20mdp holds 0x7f0700ff and this field 0x7f070100,
   * which is offset 256 from the base and so the 257th field.
   */
  public static final int _20sdp = 0x7f070100;

  public static final int _210mdp = 0x7f070101;

  public static final int _210sdp = 0x7f070102;

  public static final int _211mdp = 0x7f070103;

  public static final int _211sdp = 0x7f070104;

  public static final int _212mdp = 0x7f070105;

  public static final int _212sdp = 0x7f070106;

  public static final int _213mdp = 0x7f070107;

  public static final int _213sdp = 0x7f070108;

  public static final int _214mdp = 0x7f070109;

  public static final int _214sdp = 0x7f07010a;

  public static final int _215mdp = 0x7f07010b;

  public static final int _215sdp = 0x7f07010c;

  public static final int _216mdp = 0x7f07010d;

  public static final int _216sdp = 0x7f07010e;

  public static final int _217mdp = 0x7f07010f;

  public static final int _217sdp = 0x7f070110;

  public static final int _218mdp = 0x7f070111;

  public static final int _218sdp = 0x7f070112;

  public static final int _219mdp = 0x7f070113;

  public static final int _219sdp = 0x7f070114;

  /**
   * Blocks keep their 23-value stride across the hundred: heads at 0x7f0700fe for 20, 0x7f070115
   * here for 21, and 0x7f07012c for 22.
   */
  public static final int _21font_mdp = 0x7f070115;

  public static final int _21mdp = 0x7f070116;

  public static final int _21sdp = 0x7f070117;

  public static final int _220mdp = 0x7f070118;

  public static final int _220sdp = 0x7f070119;

  public static final int _221mdp = 0x7f07011a;

  public static final int _221sdp = 0x7f07011b;

  public static final int _222mdp = 0x7f07011c;

  public static final int _222sdp = 0x7f07011d;

  public static final int _223mdp = 0x7f07011e;

  public static final int _223sdp = 0x7f07011f;

  public static final int _224mdp = 0x7f070120;

  public static final int _224sdp = 0x7f070121;

  public static final int _225mdp = 0x7f070122;

  public static final int _225sdp = 0x7f070123;

  public static final int _226mdp = 0x7f070124;

  public static final int _226sdp = 0x7f070125;

  public static final int _227mdp = 0x7f070126;

  public static final int _227sdp = 0x7f070127;

  public static final int _228mdp = 0x7f070128;

  public static final int _228sdp = 0x7f070129;

  public static final int _229mdp = 0x7f07012a;

  public static final int _229sdp = 0x7f07012b;

  public static final int _22font_mdp = 0x7f07012c;

  public static final int _22mdp = 0x7f07012d;

  public static final int _22sdp = 0x7f07012e;

  public static final int _230mdp = 0x7f07012f;

  public static final int _230sdp = 0x7f070130;

  public static final int _231mdp = 0x7f070131;

  public static final int _231sdp = 0x7f070132;

  public static final int _232mdp = 0x7f070133;

  public static final int _232sdp = 0x7f070134;

  public static final int _233mdp = 0x7f070135;

  public static final int _233sdp = 0x7f070136;

  public static final int _234mdp = 0x7f070137;

  public static final int _234sdp = 0x7f070138;

  public static final int _235mdp = 0x7f070139;

  public static final int _235sdp = 0x7f07013a;

  public static final int _236mdp = 0x7f07013b;

  public static final int _236sdp = 0x7f07013c;

  public static final int _237mdp = 0x7f07013d;

  public static final int _237sdp = 0x7f07013e;

  public static final int _238mdp = 0x7f07013f;

  public static final int _238sdp = 0x7f070140;

  public static final int _239mdp = 0x7f070141;

  public static final int _239sdp = 0x7f070142;

  public static final int _23font_mdp = 0x7f070143;

  public static final int _23mdp = 0x7f070144;

  public static final int _23sdp = 0x7f070145;

  public static final int _240mdp = 0x7f070146;

  public static final int _240sdp = 0x7f070147;

  public static final int _241mdp = 0x7f070148;

  public static final int _241sdp = 0x7f070149;

  public static final int _242mdp = 0x7f07014a;

  public static final int _242sdp = 0x7f07014b;

  public static final int _243mdp = 0x7f07014c;

  public static final int _243sdp = 0x7f07014d;

  public static final int _244mdp = 0x7f07014e;

  public static final int _244sdp = 0x7f07014f;

  public static final int _245mdp = 0x7f070150;

  public static final int _245sdp = 0x7f070151;

  public static final int _246mdp = 0x7f070152;

  public static final int _246sdp = 0x7f070153;

  public static final int _247mdp = 0x7f070154;

  public static final int _247sdp = 0x7f070155;

  public static final int _248mdp = 0x7f070156;

  public static final int _248sdp = 0x7f070157;

  public static final int _249mdp = 0x7f070158;

  public static final int _249sdp = 0x7f070159;

  public static final int _24font_mdp = 0x7f07015a;

  public static final int _24mdp = 0x7f07015b;

  public static final int _24sdp = 0x7f07015c;

  /**
   * Every value here is above 2^30 (1073741824), so the sum of any two of them overflows int:
   * 0x7f070000 + 0x7f070000, that is 2131165184 + 2131165184, wraps to -32636928.
   */
  public static final int _250mdp = 0x7f07015d;

  public static final int _250sdp = 0x7f07015e;

  public static final int _251mdp = 0x7f07015f;

  public static final int _251sdp = 0x7f070160;

  public static final int _252mdp = 0x7f070161;

  public static final int _252sdp = 0x7f070162;

  public static final int _253mdp = 0x7f070163;

  public static final int _253sdp = 0x7f070164;

  public static final int _254mdp = 0x7f070165;

  public static final int _254sdp = 0x7f070166;

  public static final int _255mdp = 0x7f070167;

  public static final int _255sdp = 0x7f070168;

  public static final int _256mdp = 0x7f070169;

  public static final int _256sdp = 0x7f07016a;

  public static final int _257mdp = 0x7f07016b;

  public static final int _257sdp = 0x7f07016c;

  public static final int _258mdp = 0x7f07016d;

  public static final int _258sdp = 0x7f07016e;

  public static final int _259mdp = 0x7f07016f;

  public static final int _259sdp = 0x7f070170;

  public static final int _25font_mdp = 0x7f070171;

  public static final int _25mdp = 0x7f070172;

  public static final int _25sdp = 0x7f070173;

  public static final int _260mdp = 0x7f070174;

  public static final int _260sdp = 0x7f070175;

  public static final int _261mdp = 0x7f070176;

  public static final int _261sdp = 0x7f070177;

  public static final int _262mdp = 0x7f070178;

  public static final int _262sdp = 0x7f070179;

  public static final int _263mdp = 0x7f07017a;

  public static final int _263sdp = 0x7f07017b;

  public static final int _264mdp = 0x7f07017c;

  public static final int _264sdp = 0x7f07017d;

  public static final int _265mdp = 0x7f07017e;

  public static final int _265sdp = 0x7f07017f;

  public static final int _266mdp = 0x7f070180;

  public static final int _266sdp = 0x7f070181;

  public static final int _267mdp = 0x7f070182;

  public static final int _267sdp = 0x7f070183;

  public static final int _268mdp = 0x7f070184;

  public static final int _268sdp = 0x7f070185;

  public static final int _269mdp = 0x7f070186;

  public static final int _269sdp = 0x7f070187;

  public static final int _26font_mdp = 0x7f070188;

  public static final int _26mdp = 0x7f070189;

  public static final int _26sdp = 0x7f07018a;

  public static final int _270mdp = 0x7f07018b;

  public static final int _270sdp = 0x7f07018c;

  public static final int _271mdp = 0x7f07018d;

  public static final int _271sdp = 0x7f07018e;

  public static final int _272mdp = 0x7f07018f;

  public static final int _272sdp = 0x7f070190;

  public static final int _273mdp = 0x7f070191;

  public static final int _273sdp = 0x7f070192;

  public static final int _274mdp = 0x7f070193;

  public static final int _274sdp = 0x7f070194;

  public static final int _275mdp = 0x7f070195;

  public static final int _275sdp = 0x7f070196;

  public static final int _276mdp = 0x7f070197;

  public static final int _276sdp = 0x7f070198;

  public static final int _277mdp = 0x7f070199;

  public static final int _277sdp = 0x7f07019a;

  public static final int _278mdp = 0x7f07019b;

  public static final int _278sdp = 0x7f07019c;

  public static final int _279mdp = 0x7f07019d;

  public static final int _279sdp = 0x7f07019e;

  public static final int _27font_mdp = 0x7f07019f;

  public static final int _27mdp = 0x7f0701a0;

  public static final int _27sdp = 0x7f0701a1;

  public static final int _280mdp = 0x7f0701a2;

  public static final int _280sdp = 0x7f0701a3;

  public static final int _281mdp = 0x7f0701a4;

  public static final int _281sdp = 0x7f0701a5;

  public static final int _282mdp = 0x7f0701a6;

  public static final int _282sdp = 0x7f0701a7;

  public static final int _283mdp = 0x7f0701a8;

  public static final int _283sdp = 0x7f0701a9;

  public static final int _284mdp = 0x7f0701aa;

  public static final int _284sdp = 0x7f0701ab;

  public static final int _285mdp = 0x7f0701ac;

  public static final int _285sdp = 0x7f0701ad;

  public static final int _286mdp = 0x7f0701ae;

  public static final int _286sdp = 0x7f0701af;

  public static final int _287mdp = 0x7f0701b0;

  public static final int _287sdp = 0x7f0701b1;

  public static final int _288mdp = 0x7f0701b2;

  public static final int _288sdp = 0x7f0701b3;

  public static final int _289mdp = 0x7f0701b4;

  public static final int _289sdp = 0x7f0701b5;

  public static final int _28font_mdp = 0x7f0701b6;

  public static final int _28mdp = 0x7f0701b7;

  public static final int _28sdp = 0x7f0701b8;

  public static final int _290mdp = 0x7f0701b9;

  public static final int _290sdp = 0x7f0701ba;

  public static final int _291mdp = 0x7f0701bb;

  public static final int _291sdp = 0x7f0701bc;

  public static final int _292mdp = 0x7f0701bd;

  public static final int _292sdp = 0x7f0701be;

  public static final int _293mdp = 0x7f0701bf;

  public static final int _293sdp = 0x7f0701c0;

  public static final int _294mdp = 0x7f0701c1;

  public static final int _294sdp = 0x7f0701c2;

  public static final int _295mdp = 0x7f0701c3;

  public static final int _295sdp = 0x7f0701c4;

  public static final int _296mdp = 0x7f0701c5;

  public static final int _296sdp = 0x7f0701c6;

  public static final int _297mdp = 0x7f0701c7;

  public static final int _297sdp = 0x7f0701c8;

  public static final int _298mdp = 0x7f0701c9;

  public static final int _298sdp = 0x7f0701ca;

  public static final int _299mdp = 0x7f0701cb;

  public static final int _299sdp = 0x7f0701cc;

  /**
   * Head of 29 at 0x7f0701cd; _29sdp two further on, at 0x7f0701cf, is the last two-digit field of
   * the 200s before the one-digit 2.
   */
  public static final int _29font_mdp = 0x7f0701cd;

  public static final int _29mdp = 0x7f0701ce;

  public static final int _29sdp = 0x7f0701cf;

  /**
   * Three fields for 2, 0x7f0701d0 to 0x7f0701d2, close the second hundred, 233 fields counted
   * from _200mdp at 0x7f0700ea.
   */
  public static final int _2font_mdp = 0x7f0701d0;

  public static final int _2mdp = 0x7f0701d1;

  public static final int _2sdp = 0x7f0701d2;

  /**
   * The 300s begin at 0x7f0701d3, 2131165651 in decimal. Like every field here this one may serve
   * as a case label in a switch, and two such labels never clash, since no two fields share a
   * value.
   */
  public static final int _300mdp = 0x7f0701d3;

  public static final int _300sdp = 0x7f0701d4;

  public static final int _301mdp = 0x7f0701d5;

  public static final int _301sdp = 0x7f0701d6;

  public static final int _302mdp = 0x7f0701d7;

  public static final int _302sdp = 0x7f0701d8;

  public static final int _303mdp = 0x7f0701d9;

  public static final int _303sdp = 0x7f0701da;

  public static final int _304mdp = 0x7f0701db;

  public static final int _304sdp = 0x7f0701dc;

  public static final int _305mdp = 0x7f0701dd;

  public static final int _305sdp = 0x7f0701de;

  public static final int _306mdp = 0x7f0701df;

  public static final int _306sdp = 0x7f0701e0;

  public static final int _307mdp = 0x7f0701e1;

  public static final int _307sdp = 0x7f0701e2;

  public static final int _308mdp = 0x7f0701e3;

  public static final int _308sdp = 0x7f0701e4;

  public static final int _309mdp = 0x7f0701e5;

  public static final int _309sdp = 0x7f0701e6;

  /**
   * Head of 30 at 0x7f0701e7, twenty past 0x7f0701d3; a run of twenty three-digit values followed
   * by a three-value head then repeats for 31 through 39.
   */
  public static final int _30font_mdp = 0x7f0701e7;

  public static final int _30mdp = 0x7f0701e8;

  public static final int _30sdp = 0x7f0701e9;

  public static final int _310mdp = 0x7f0701ea;

  public static final int _310sdp = 0x7f0701eb;

  public static final int _311mdp = 0x7f0701ec;

  public static final int _311sdp = 0x7f0701ed;

  public static final int _312mdp = 0x7f0701ee;

  public static final int _312sdp = 0x7f0701ef;

  public static final int _313mdp = 0x7f0701f0;

  public static final int _313sdp = 0x7f0701f1;

  public static final int _314mdp = 0x7f0701f2;

  public static final int _314sdp = 0x7f0701f3;

  public static final int _315mdp = 0x7f0701f4;

  public static final int _315sdp = 0x7f0701f5;

  public static final int _316mdp = 0x7f0701f6;

  public static final int _316sdp = 0x7f0701f7;

  public static final int _317mdp = 0x7f0701f8;

  public static final int _317sdp = 0x7f0701f9;

  public static final int _318mdp = 0x7f0701fa;

  public static final int _318sdp = 0x7f0701fb;

  public static final int _319mdp = 0x7f0701fc;

  public static final int _319sdp = 0x7f0701fd;

  public static final int _31font_mdp = 0x7f0701fe;

  public static final int _31mdp = 0x7f0701ff;

  public static final int _31sdp = 0x7f070200;

  public static final int _320mdp = 0x7f070201;

  public static final int _320sdp = 0x7f070202;

  public static final int _321mdp = 0x7f070203;

  public static final int _321sdp = 0x7f070204;

  public static final int _322mdp = 0x7f070205;

  public static final int _322sdp = 0x7f070206;

  public static final int _323mdp = 0x7f070207;

  public static final int _323sdp = 0x7f070208;

  public static final int _324mdp = 0x7f070209;

  public static final int _324sdp = 0x7f07020a;

  public static final int _325mdp = 0x7f07020b;

  public static final int _325sdp = 0x7f07020c;

  public static final int _326mdp = 0x7f07020d;

  public static final int _326sdp = 0x7f07020e;

  public static final int _327mdp = 0x7f07020f;

  public static final int _327sdp = 0x7f070210;

  public static final int _328mdp = 0x7f070211;

  public static final int _328sdp = 0x7f070212;

  public static final int _329mdp = 0x7f070213;

  public static final int _329sdp = 0x7f070214;

  public static final int _32font_mdp = 0x7f070215;

  public static final int _32mdp = 0x7f070216;

  public static final int _32sdp = 0x7f070217;

  public static final int _330mdp = 0x7f070218;

  public static final int _330sdp = 0x7f070219;

  public static final int _331mdp = 0x7f07021a;

  public static final int _331sdp = 0x7f07021b;

  public static final int _332mdp = 0x7f07021c;

  public static final int _332sdp = 0x7f07021d;

  public static final int _333mdp = 0x7f07021e;

  public static final int _333sdp = 0x7f07021f;

  public static final int _334mdp = 0x7f070220;

  public static final int _334sdp = 0x7f070221;

  public static final int _335mdp = 0x7f070222;

  public static final int _335sdp = 0x7f070223;

  public static final int _336mdp = 0x7f070224;

  public static final int _336sdp = 0x7f070225;

  public static final int _337mdp = 0x7f070226;

  public static final int _337sdp = 0x7f070227;

  public static final int _338mdp = 0x7f070228;

  public static final int _338sdp = 0x7f070229;

  public static final int _339mdp = 0x7f07022a;

  public static final int _339sdp = 0x7f07022b;

  public static final int _33font_mdp = 0x7f07022c;

  public static final int _33mdp = 0x7f07022d;

  public static final int _33sdp = 0x7f07022e;

  public static final int _340mdp = 0x7f07022f;

  public static final int _340sdp = 0x7f070230;

  public static final int _341mdp = 0x7f070231;

  public static final int _341sdp = 0x7f070232;

  public static final int _342mdp = 0x7f070233;

  public static final int _342sdp = 0x7f070234;

  public static final int _343mdp = 0x7f070235;

  public static final int _343sdp = 0x7f070236;

  public static final int _344mdp = 0x7f070237;

  public static final int _344sdp = 0x7f070238;

  public static final int _345mdp = 0x7f070239;

  public static final int _345sdp = 0x7f07023a;

  public static final int _346mdp = 0x7f07023b;

  public static final int _346sdp = 0x7f07023c;

  public static final int _347mdp = 0x7f07023d;

  public static final int _347sdp = 0x7f07023e;

  public static final int _348mdp = 0x7f07023f;

  public static final int _348sdp = 0x7f070240;

  public static final int _349mdp = 0x7f070241;

  public static final int _349sdp = 0x7f070242;

  /**
   * A class compiled against this one holds the number, not a link to the field, so it keeps
   * working with the old number even if this field is later renamed or deleted; only recompiling
   * it brings in the new name or value.
   */
  public static final int _34font_mdp = 0x7f070243;

  public static final int _34mdp = 0x7f070244;

  public static final int _34sdp = 0x7f070245;

  public static final int _350mdp = 0x7f070246;

  public static final int _350sdp = 0x7f070247;

  public static final int _351mdp = 0x7f070248;

  public static final int _351sdp = 0x7f070249;

  public static final int _352mdp = 0x7f07024a;

  public static final int _352sdp = 0x7f07024b;

  public static final int _353mdp = 0x7f07024c;

  public static final int _353sdp = 0x7f07024d;

  public static final int _354mdp = 0x7f07024e;

  public static final int _354sdp = 0x7f07024f;

  public static final int _355mdp = 0x7f070250;

  public static final int _355sdp = 0x7f070251;

  public static final int _356mdp = 0x7f070252;

  public static final int _356sdp = 0x7f070253;

  public static final int _357mdp = 0x7f070254;

  public static final int _357sdp = 0x7f070255;

  public static final int _358mdp = 0x7f070256;

  public static final int _358sdp = 0x7f070257;

  public static final int _359mdp = 0x7f070258;

  public static final int _359sdp = 0x7f070259;

  public static final int _35font_mdp = 0x7f07025a;

  public static final int _35mdp = 0x7f07025b;

  public static final int _35sdp = 0x7f07025c;

  public static final int _360mdp = 0x7f07025d;

  public static final int _360sdp = 0x7f07025e;

  public static final int _361mdp = 0x7f07025f;

  public static final int _361sdp = 0x7f070260;

  public static final int _362mdp = 0x7f070261;

  public static final int _362sdp = 0x7f070262;

  public static final int _363mdp = 0x7f070263;

  public static final int _363sdp = 0x7f070264;

  public static final int _364mdp = 0x7f070265;

  public static final int _364sdp = 0x7f070266;

  public static final int _365mdp = 0x7f070267;

  public static final int _365sdp = 0x7f070268;

  public static final int _366mdp = 0x7f070269;

  public static final int _366sdp = 0x7f07026a;

  public static final int _367mdp = 0x7f07026b;

  public static final int _367sdp = 0x7f07026c;

  public static final int _368mdp = 0x7f07026d;

  public static final int _368sdp = 0x7f07026e;

  public static final int _369mdp = 0x7f07026f;

  public static final int _369sdp = 0x7f070270;

  public static final int _36font_mdp = 0x7f070271;

  public static final int _36mdp = 0x7f070272;

  public static final int _36sdp = 0x7f070273;

  public static final int _370mdp = 0x7f070274;

  public static final int _370sdp = 0x7f070275;

  public static final int _371mdp = 0x7f070276;

  public static final int _371sdp = 0x7f070277;

  public static final int _372mdp = 0x7f070278;

  public static final int _372sdp = 0x7f070279;

  public static final int _373mdp = 0x7f07027a;

  public static final int _373sdp = 0x7f07027b;

  public static final int _374mdp = 0x7f07027c;

  public static final int _374sdp = 0x7f07027d;

  public static final int _375mdp = 0x7f07027e;

  public static final int _375sdp = 0x7f07027f;

  public static final int _376mdp = 0x7f070280;

  public static final int _376sdp = 0x7f070281;

  public static final int _377mdp = 0x7f070282;

  public static final int _377sdp = 0x7f070283;

  public static final int _378mdp = 0x7f070284;

  public static final int _378sdp = 0x7f070285;

  public static final int _379mdp = 0x7f070286;

  public static final int _379sdp = 0x7f070287;

  public static final int _37font_mdp = 0x7f070288;

  public static final int _37mdp = 0x7f070289;

  public static final int _37sdp = 0x7f07028a;

  public static final int _380mdp = 0x7f07028b;

  public static final int _380sdp = 0x7f07028c;

  public static final int _381mdp = 0x7f07028d;

  public static final int _381sdp = 0x7f07028e;

  public static final int _382mdp = 0x7f07028f;

  public static final int _382sdp = 0x7f070290;

  public static final int _383mdp = 0x7f070291;

  public static final int _383sdp = 0x7f070292;

  public static final int _384mdp = 0x7f070293;

  public static final int _384sdp = 0x7f070294;

  public static final int _385mdp = 0x7f070295;

  public static final int _385sdp = 0x7f070296;

  public static final int _386mdp = 0x7f070297;

  public static final int _386sdp = 0x7f070298;

  public static final int _387mdp = 0x7f070299;

  public static final int _387sdp = 0x7f07029a;

  public static final int _388mdp = 0x7f07029b;

  public static final int _388sdp = 0x7f07029c;

  public static final int _389mdp = 0x7f07029d;

  public static final int _389sdp = 0x7f07029e;

  public static final int _38font_mdp = 0x7f07029f;

  public static final int _38mdp = 0x7f0702a0;

  public static final int _38sdp = 0x7f0702a1;

  public static final int _390mdp = 0x7f0702a2;

  public static final int _390sdp = 0x7f0702a3;

  public static final int _391mdp = 0x7f0702a4;

  public static final int _391sdp = 0x7f0702a5;

  public static final int _392mdp = 0x7f0702a6;

  public static final int _392sdp = 0x7f0702a7;

  public static final int _393mdp = 0x7f0702a8;

  public static final int _393sdp = 0x7f0702a9;

  public static final int _394mdp = 0x7f0702aa;

  public static final int _394sdp = 0x7f0702ab;

  public static final int _395mdp = 0x7f0702ac;

  public static final int _395sdp = 0x7f0702ad;

  public static final int _396mdp = 0x7f0702ae;

  public static final int _396sdp = 0x7f0702af;

  public static final int _397mdp = 0x7f0702b0;

  public static final int _397sdp = 0x7f0702b1;

  public static final int _398mdp = 0x7f0702b2;

  public static final int _398sdp = 0x7f0702b3;

  public static final int _399mdp = 0x7f0702b4;

  public static final int _399sdp = 0x7f0702b5;

  /**
   * Head of 39 at 0x7f0702b6; _39sdp at 0x7f0702b8 is the last two-digit field in the 300s.
   */
  public static final int _39font_mdp = 0x7f0702b6;

  public static final int _39mdp = 0x7f0702b7;

  public static final int _39sdp = 0x7f0702b8;

  /**
   * Three fields for 3, 0x7f0702b9 to 0x7f0702bb, close the third hundred.
   */
  public static final int _3font_mdp = 0x7f0702b9;

  public static final int _3mdp = 0x7f0702ba;

  public static final int _3sdp = 0x7f0702bb;

  /**
   * The 400s begin at 0x7f0702bc, 2131165884 in decimal, which is 0x7f0701d3 plus 233. Hundreds
   * 200 to 500 are equal in size because each holds 100 three-digit numbers at two fields, ten
   * two-digit heads at three, and one one-digit head at three: 200 + 30 + 3.
   */
  public static final int _400mdp = 0x7f0702bc;

  public static final int _400sdp = 0x7f0702bd;

  public static final int _401mdp = 0x7f0702be;

  public static final int _401sdp = 0x7f0702bf;

  public static final int _402mdp = 0x7f0702c0;

  public static final int _402sdp = 0x7f0702c1;

  public static final int _403mdp = 0x7f0702c2;

  public static final int _403sdp = 0x7f0702c3;

  public static final int _404mdp = 0x7f0702c4;

  public static final int _404sdp = 0x7f0702c5;

  public static final int _405mdp = 0x7f0702c6;

  public static final int _405sdp = 0x7f0702c7;

  public static final int _406mdp = 0x7f0702c8;

  public static final int _406sdp = 0x7f0702c9;

  public static final int _407mdp = 0x7f0702ca;

  public static final int _407sdp = 0x7f0702cb;

  public static final int _408mdp = 0x7f0702cc;

  public static final int _408sdp = 0x7f0702cd;

  public static final int _409mdp = 0x7f0702ce;

  public static final int _409sdp = 0x7f0702cf;

  /**
   * Head of 40 at 0x7f0702d0, twenty past the 400s' first value, 0x7f0702bc.
   */
  public static final int _40font_mdp = 0x7f0702d0;

  public static final int _40mdp = 0x7f0702d1;

  public static final int _40sdp = 0x7f0702d2;

  public static final int _410mdp = 0x7f0702d3;

  public static final int _410sdp = 0x7f0702d4;

  public static final int _411mdp = 0x7f0702d5;

  public static final int _411sdp = 0x7f0702d6;

  public static final int _412mdp = 0x7f0702d7;

  public static final int _412sdp = 0x7f0702d8;

  public static final int _413mdp = 0x7f0702d9;

  public static final int _413sdp = 0x7f0702da;

  public static final int _414mdp = 0x7f0702db;

  public static final int _414sdp = 0x7f0702dc;

  public static final int _415mdp = 0x7f0702dd;

  public static final int _415sdp = 0x7f0702de;

  public static final int _416mdp = 0x7f0702df;

  public static final int _416sdp = 0x7f0702e0;

  public static final int _417mdp = 0x7f0702e1;

  public static final int _417sdp = 0x7f0702e2;

  public static final int _418mdp = 0x7f0702e3;

  public static final int _418sdp = 0x7f0702e4;

  public static final int _419mdp = 0x7f0702e5;

  public static final int _419sdp = 0x7f0702e6;

  public static final int _41font_mdp = 0x7f0702e7;

  public static final int _41mdp = 0x7f0702e8;

  public static final int _41sdp = 0x7f0702e9;

  public static final int _420mdp = 0x7f0702ea;

  public static final int _420sdp = 0x7f0702eb;

  public static final int _421mdp = 0x7f0702ec;

  public static final int _421sdp = 0x7f0702ed;

  public static final int _422mdp = 0x7f0702ee;

  public static final int _422sdp = 0x7f0702ef;

  public static final int _423mdp = 0x7f0702f0;

  public static final int _423sdp = 0x7f0702f1;

  public static final int _424mdp = 0x7f0702f2;

  public static final int _424sdp = 0x7f0702f3;

  public static final int _425mdp = 0x7f0702f4;

  public static final int _425sdp = 0x7f0702f5;

  public static final int _426mdp = 0x7f0702f6;

  public static final int _426sdp = 0x7f0702f7;

  public static final int _427mdp = 0x7f0702f8;

  public static final int _427sdp = 0x7f0702f9;

  public static final int _428mdp = 0x7f0702fa;

  public static final int _428sdp = 0x7f0702fb;

  public static final int _429mdp = 0x7f0702fc;

  public static final int _429sdp = 0x7f0702fd;

  public static final int _42font_mdp = 0x7f0702fe;

  public static final int _42mdp = 0x7f0702ff;

  public static final int _42sdp = 0x7f070300;

  public static final int _430mdp = 0x7f070301;

  public static final int _430sdp = 0x7f070302;

  public static final int _431mdp = 0x7f070303;

  public static final int _431sdp = 0x7f070304;

  public static final int _432mdp = 0x7f070305;

  public static final int _432sdp = 0x7f070306;

  public static final int _433mdp = 0x7f070307;

  public static final int _433sdp = 0x7f070308;

  public static final int _434mdp = 0x7f070309;

  public static final int _434sdp = 0x7f07030a;

  public static final int _435mdp = 0x7f07030b;

  public static final int _435sdp = 0x7f07030c;

  public static final int _436mdp = 0x7f07030d;

  public static final int _436sdp = 0x7f07030e;

  public static final int _437mdp = 0x7f07030f;

  public static final int _437sdp = 0x7f070310;

  public static final int _438mdp = 0x7f070311;

  public static final int _438sdp = 0x7f070312;

  public static final int _439mdp = 0x7f070313;

  public static final int _439sdp = 0x7f070314;

  public static final int _43font_mdp = 0x7f070315;

  public static final int _43mdp = 0x7f070316;

  public static final int _43sdp = 0x7f070317;

  public static final int _440mdp = 0x7f070318;

  public static final int _440sdp = 0x7f070319;

  public static final int _441mdp = 0x7f07031a;

  public static final int _441sdp = 0x7f07031b;

  public static final int _442mdp = 0x7f07031c;

  public static final int _442sdp = 0x7f07031d;

  public static final int _443mdp = 0x7f07031e;

  public static final int _443sdp = 0x7f07031f;

  public static final int _444mdp = 0x7f070320;

  public static final int _444sdp = 0x7f070321;

  public static final int _445mdp = 0x7f070322;

  public static final int _445sdp = 0x7f070323;

  public static final int _446mdp = 0x7f070324;

  public static final int _446sdp = 0x7f070325;

  public static final int _447mdp = 0x7f070326;

  public static final int _447sdp = 0x7f070327;

  public static final int _448mdp = 0x7f070328;

  public static final int _448sdp = 0x7f070329;

  public static final int _449mdp = 0x7f07032a;

  public static final int _449sdp = 0x7f07032b;

  /**
   * Being public and static, each field can also be read by name at run time; reading _44font_mdp
   * that way gives the same 0x7f07032c the source shows, so a name string must match the declared
   * spelling exactly, leading underscore included.
   */
  public static final int _44font_mdp = 0x7f07032c;

  public static final int _44mdp = 0x7f07032d;

  public static final int _44sdp = 0x7f07032e;

  public static final int _450mdp = 0x7f07032f;

  public static final int _450sdp = 0x7f070330;

  public static final int _451mdp = 0x7f070331;

  public static final int _451sdp = 0x7f070332;

  public static final int _452mdp = 0x7f070333;

  public static final int _452sdp = 0x7f070334;

  public static final int _453mdp = 0x7f070335;

  public static final int _453sdp = 0x7f070336;

  public static final int _454mdp = 0x7f070337;

  public static final int _454sdp = 0x7f070338;

  public static final int _455mdp = 0x7f070339;

  public static final int _455sdp = 0x7f07033a;

  public static final int _456mdp = 0x7f07033b;

  public static final int _456sdp = 0x7f07033c;

  public static final int _457mdp = 0x7f07033d;

  public static final int _457sdp = 0x7f07033e;

  public static final int _458mdp = 0x7f07033f;

  public static final int _458sdp = 0x7f070340;

  public static final int _459mdp = 0x7f070341;

  public static final int _459sdp = 0x7f070342;

  public static final int _45font_mdp = 0x7f070343;

  public static final int _45mdp = 0x7f070344;

  public static final int _45sdp = 0x7f070345;

  public static final int _460mdp = 0x7f070346;

  public static final int _460sdp = 0x7f070347;

  public static final int _461mdp = 0x7f070348;

  public static final int _461sdp = 0x7f070349;

  public static final int _462mdp = 0x7f07034a;

  public static final int _462sdp = 0x7f07034b;

  public static final int _463mdp = 0x7f07034c;

  public static final int _463sdp = 0x7f07034d;

  public static final int _464mdp = 0x7f07034e;

  public static final int _464sdp = 0x7f07034f;

  public static final int _465mdp = 0x7f070350;

  public static final int _465sdp = 0x7f070351;

  public static final int _466mdp = 0x7f070352;

  public static final int _466sdp = 0x7f070353;

  public static final int _467mdp = 0x7f070354;

  public static final int _467sdp = 0x7f070355;

  public static final int _468mdp = 0x7f070356;

  public static final int _468sdp = 0x7f070357;

  public static final int _469mdp = 0x7f070358;

  public static final int _469sdp = 0x7f070359;

  public static final int _46font_mdp = 0x7f07035a;

  public static final int _46mdp = 0x7f07035b;

  public static final int _46sdp = 0x7f07035c;

  public static final int _470mdp = 0x7f07035d;

  public static final int _470sdp = 0x7f07035e;

  public static final int _471mdp = 0x7f07035f;

  public static final int _471sdp = 0x7f070360;

  public static final int _472mdp = 0x7f070361;

  public static final int _472sdp = 0x7f070362;

  public static final int _473mdp = 0x7f070363;

  public static final int _473sdp = 0x7f070364;

  public static final int _474mdp = 0x7f070365;

  public static final int _474sdp = 0x7f070366;

  public static final int _475mdp = 0x7f070367;

  public static final int _475sdp = 0x7f070368;

  public static final int _476mdp = 0x7f070369;

  public static final int _476sdp = 0x7f07036a;

  public static final int _477mdp = 0x7f07036b;

  public static final int _477sdp = 0x7f07036c;

  public static final int _478mdp = 0x7f07036d;

  public static final int _478sdp = 0x7f07036e;

  public static final int _479mdp = 0x7f07036f;

  public static final int _479sdp = 0x7f070370;

  public static final int _47font_mdp = 0x7f070371;

  public static final int _47mdp = 0x7f070372;

  public static final int _47sdp = 0x7f070373;

  public static final int _480mdp = 0x7f070374;

  public static final int _480sdp = 0x7f070375;

  public static final int _481mdp = 0x7f070376;

  public static final int _481sdp = 0x7f070377;

  public static final int _482mdp = 0x7f070378;

  public static final int _482sdp = 0x7f070379;

  public static final int _483mdp = 0x7f07037a;

  public static final int _483sdp = 0x7f07037b;

  public static final int _484mdp = 0x7f07037c;

  public static final int _484sdp = 0x7f07037d;

  public static final int _485mdp = 0x7f07037e;

  public static final int _485sdp = 0x7f07037f;

  public static final int _486mdp = 0x7f070380;

  public static final int _486sdp = 0x7f070381;

  public static final int _487mdp = 0x7f070382;

  public static final int _487sdp = 0x7f070383;

  public static final int _488mdp = 0x7f070384;

  public static final int _488sdp = 0x7f070385;

  public static final int _489mdp = 0x7f070386;

  public static final int _489sdp = 0x7f070387;

  public static final int _48font_mdp = 0x7f070388;

  public static final int _48mdp = 0x7f070389;

  public static final int _48sdp = 0x7f07038a;

  public static final int _490mdp = 0x7f07038b;

  public static final int _490sdp = 0x7f07038c;

  public static final int _491mdp = 0x7f07038d;

  public static final int _491sdp = 0x7f07038e;

  public static final int _492mdp = 0x7f07038f;

  public static final int _492sdp = 0x7f070390;

  public static final int _493mdp = 0x7f070391;

  public static final int _493sdp = 0x7f070392;

  public static final int _494mdp = 0x7f070393;

  public static final int _494sdp = 0x7f070394;

  public static final int _495mdp = 0x7f070395;

  public static final int _495sdp = 0x7f070396;

  public static final int _496mdp = 0x7f070397;

  public static final int _496sdp = 0x7f070398;

  public static final int _497mdp = 0x7f070399;

  public static final int _497sdp = 0x7f07039a;

  public static final int _498mdp = 0x7f07039b;

  public static final int _498sdp = 0x7f07039c;

  public static final int _499mdp = 0x7f07039d;

  public static final int _499sdp = 0x7f07039e;

  /**
   * Head of 49 at 0x7f07039f; it and its two partners end at 0x7f0703a1, just before the one-digit
   * 4.
   */
  public static final int _49font_mdp = 0x7f07039f;

  public static final int _49mdp = 0x7f0703a0;

  public static final int _49sdp = 0x7f0703a1;

  /**
   * Three fields for 4, 0x7f0703a2 to 0x7f0703a4, close the fourth hundred.
   */
  public static final int _4font_mdp = 0x7f0703a2;

  public static final int _4mdp = 0x7f0703a3;

  public static final int _4sdp = 0x7f0703a4;

  /**
   * The 500s begin at 0x7f0703a5, 2131166117 in decimal, 233 on from 0x7f0702bc.
   */
  public static final int _500mdp = 0x7f0703a5;

  public static final int _500sdp = 0x7f0703a6;

  public static final int _501mdp = 0x7f0703a7;

  public static final int _501sdp = 0x7f0703a8;

  public static final int _502mdp = 0x7f0703a9;

  public static final int _502sdp = 0x7f0703aa;

  public static final int _503mdp = 0x7f0703ab;

  public static final int _503sdp = 0x7f0703ac;

  public static final int _504mdp = 0x7f0703ad;

  public static final int _504sdp = 0x7f0703ae;

  public static final int _505mdp = 0x7f0703af;

  public static final int _505sdp = 0x7f0703b0;

  public static final int _506mdp = 0x7f0703b1;

  public static final int _506sdp = 0x7f0703b2;

  public static final int _507mdp = 0x7f0703b3;

  public static final int _507sdp = 0x7f0703b4;

  public static final int _508mdp = 0x7f0703b5;

  public static final int _508sdp = 0x7f0703b6;

  public static final int _509mdp = 0x7f0703b7;

  public static final int _509sdp = 0x7f0703b8;

  /**
   * Head of 50 at 0x7f0703b9, twenty past 0x7f0703a5, following the same block shape as the
   * hundreds before it.
   */
  public static final int _50font_mdp = 0x7f0703b9;

  public static final int _50mdp = 0x7f0703ba;

  public static final int _50sdp = 0x7f0703bb;

  public static final int _510mdp = 0x7f0703bc;

  public static final int _510sdp = 0x7f0703bd;

  public static final int _511mdp = 0x7f0703be;

  public static final int _511sdp = 0x7f0703bf;

  public static final int _512mdp = 0x7f0703c0;

  public static final int _512sdp = 0x7f0703c1;

  public static final int _513mdp = 0x7f0703c2;

  public static final int _513sdp = 0x7f0703c3;

  public static final int _514mdp = 0x7f0703c4;

  public static final int _514sdp = 0x7f0703c5;

  public static final int _515mdp = 0x7f0703c6;

  public static final int _515sdp = 0x7f0703c7;

  public static final int _516mdp = 0x7f0703c8;

  public static final int _516sdp = 0x7f0703c9;

  public static final int _517mdp = 0x7f0703ca;

  public static final int _517sdp = 0x7f0703cb;

  public static final int _518mdp = 0x7f0703cc;

  public static final int _518sdp = 0x7f0703cd;

  public static final int _519mdp = 0x7f0703ce;

  public static final int _519sdp = 0x7f0703cf;

  public static final int _51font_mdp = 0x7f0703d0;

  public static final int _51mdp = 0x7f0703d1;

  public static final int _51sdp = 0x7f0703d2;

  public static final int _520mdp = 0x7f0703d3;

  public static final int _520sdp = 0x7f0703d4;

  public static final int _521mdp = 0x7f0703d5;

  public static final int _521sdp = 0x7f0703d6;

  public static final int _522mdp = 0x7f0703d7;

  public static final int _522sdp = 0x7f0703d8;

  public static final int _523mdp = 0x7f0703d9;

  public static final int _523sdp = 0x7f0703da;

  public static final int _524mdp = 0x7f0703db;

  public static final int _524sdp = 0x7f0703dc;

  public static final int _525mdp = 0x7f0703dd;

  public static final int _525sdp = 0x7f0703de;

  public static final int _526mdp = 0x7f0703df;

  public static final int _526sdp = 0x7f0703e0;

  public static final int _527mdp = 0x7f0703e1;

  public static final int _527sdp = 0x7f0703e2;

  public static final int _528mdp = 0x7f0703e3;

  public static final int _528sdp = 0x7f0703e4;

  public static final int _529mdp = 0x7f0703e5;

  public static final int _529sdp = 0x7f0703e6;

  public static final int _52font_mdp = 0x7f0703e7;

  public static final int _52mdp = 0x7f0703e8;

  public static final int _52sdp = 0x7f0703e9;

  public static final int _530mdp = 0x7f0703ea;

  public static final int _530sdp = 0x7f0703eb;

  public static final int _531mdp = 0x7f0703ec;

  public static final int _531sdp = 0x7f0703ed;

  public static final int _532mdp = 0x7f0703ee;

  public static final int _532sdp = 0x7f0703ef;

  public static final int _533mdp = 0x7f0703f0;

  public static final int _533sdp = 0x7f0703f1;

  public static final int _534mdp = 0x7f0703f2;

  public static final int _534sdp = 0x7f0703f3;

  public static final int _535mdp = 0x7f0703f4;

  public static final int _535sdp = 0x7f0703f5;

  public static final int _536mdp = 0x7f0703f6;

  public static final int _536sdp = 0x7f0703f7;

  public static final int _537mdp = 0x7f0703f8;

  public static final int _537sdp = 0x7f0703f9;

  public static final int _538mdp = 0x7f0703fa;

  public static final int _538sdp = 0x7f0703fb;

  public static final int _539mdp = 0x7f0703fc;

  public static final int _539sdp = 0x7f0703fd;

  public static final int _53font_mdp = 0x7f0703fe;

  public static final int _53mdp = 0x7f0703ff;

  /**
   * Offset 0x400 from the base: _53sdp is the 1025th field. Constants like this can also appear as
   * annotation element values, because each is a compile-time constant expression.
   */
  public static final int _53sdp = 0x7f070400;

  public static final int _540mdp = 0x7f070401;

  public static final int _540sdp = 0x7f070402;

  public static final int _541mdp = 0x7f070403;

  public static final int _541sdp = 0x7f070404;

  public static final int _542mdp = 0x7f070405;

  public static final int _542sdp = 0x7f070406;

  public static final int _543mdp = 0x7f070407;

  public static final int _543sdp = 0x7f070408;

  public static final int _544mdp = 0x7f070409;

  public static final int _544sdp = 0x7f07040a;

  public static final int _545mdp = 0x7f07040b;

  public static final int _545sdp = 0x7f07040c;

  public static final int _546mdp = 0x7f07040d;

  public static final int _546sdp = 0x7f07040e;

  public static final int _547mdp = 0x7f07040f;

  public static final int _547sdp = 0x7f070410;

  public static final int _548mdp = 0x7f070411;

  public static final int _548sdp = 0x7f070412;

  public static final int _549mdp = 0x7f070413;

  public static final int _549sdp = 0x7f070414;

  public static final int _54font_mdp = 0x7f070415;

  public static final int _54mdp = 0x7f070416;

  public static final int _54sdp = 0x7f070417;

  public static final int _550mdp = 0x7f070418;

  public static final int _550sdp = 0x7f070419;

  public static final int _551mdp = 0x7f07041a;

  public static final int _551sdp = 0x7f07041b;

  public static final int _552mdp = 0x7f07041c;

  public static final int _552sdp = 0x7f07041d;

  public static final int _553mdp = 0x7f07041e;

  public static final int _553sdp = 0x7f07041f;

  public static final int _554mdp = 0x7f070420;

  public static final int _554sdp = 0x7f070421;

  public static final int _555mdp = 0x7f070422;

  public static final int _555sdp = 0x7f070423;

  public static final int _556mdp = 0x7f070424;

  public static final int _556sdp = 0x7f070425;

  public static final int _557mdp = 0x7f070426;

  public static final int _557sdp = 0x7f070427;

  public static final int _558mdp = 0x7f070428;

  public static final int _558sdp = 0x7f070429;

  public static final int _559mdp = 0x7f07042a;

  public static final int _559sdp = 0x7f07042b;

  public static final int _55font_mdp = 0x7f07042c;

  public static final int _55mdp = 0x7f07042d;

  public static final int _55sdp = 0x7f07042e;

  public static final int _560mdp = 0x7f07042f;

  public static final int _560sdp = 0x7f070430;

  public static final int _561mdp = 0x7f070431;

  public static final int _561sdp = 0x7f070432;

  public static final int _562mdp = 0x7f070433;

  public static final int _562sdp = 0x7f070434;

  public static final int _563mdp = 0x7f070435;

  public static final int _563sdp = 0x7f070436;

  public static final int _564mdp = 0x7f070437;

  public static final int _564sdp = 0x7f070438;

  public static final int _565mdp = 0x7f070439;

  public static final int _565sdp = 0x7f07043a;

  public static final int _566mdp = 0x7f07043b;

  public static final int _566sdp = 0x7f07043c;

  public static final int _567mdp = 0x7f07043d;

  public static final int _567sdp = 0x7f07043e;

  public static final int _568mdp = 0x7f07043f;

  public static final int _568sdp = 0x7f070440;

  public static final int _569mdp = 0x7f070441;

  public static final int _569sdp = 0x7f070442;

  public static final int _56font_mdp = 0x7f070443;

  public static final int _56mdp = 0x7f070444;

  public static final int _56sdp = 0x7f070445;

  public static final int _570mdp = 0x7f070446;

  public static final int _570sdp = 0x7f070447;

  public static final int _571mdp = 0x7f070448;

  public static final int _571sdp = 0x7f070449;

  public static final int _572mdp = 0x7f07044a;

  public static final int _572sdp = 0x7f07044b;

  public static final int _573mdp = 0x7f07044c;

  public static final int _573sdp = 0x7f07044d;

  public static final int _574mdp = 0x7f07044e;

  public static final int _574sdp = 0x7f07044f;

  public static final int _575mdp = 0x7f070450;

  public static final int _575sdp = 0x7f070451;

  public static final int _576mdp = 0x7f070452;

  public static final int _576sdp = 0x7f070453;

  public static final int _577mdp = 0x7f070454;

  public static final int _577sdp = 0x7f070455;

  public static final int _578mdp = 0x7f070456;

  public static final int _578sdp = 0x7f070457;

  public static final int _579mdp = 0x7f070458;

  public static final int _579sdp = 0x7f070459;

  public static final int _57font_mdp = 0x7f07045a;

  public static final int _57mdp = 0x7f07045b;

  public static final int _57sdp = 0x7f07045c;

  public static final int _580mdp = 0x7f07045d;

  public static final int _580sdp = 0x7f07045e;

  public static final int _581mdp = 0x7f07045f;

  public static final int _581sdp = 0x7f070460;

  public static final int _582mdp = 0x7f070461;

  public static final int _582sdp = 0x7f070462;

  public static final int _583mdp = 0x7f070463;

  public static final int _583sdp = 0x7f070464;

  public static final int _584mdp = 0x7f070465;

  public static final int _584sdp = 0x7f070466;

  public static final int _585mdp = 0x7f070467;

  public static final int _585sdp = 0x7f070468;

  public static final int _586mdp = 0x7f070469;

  public static final int _586sdp = 0x7f07046a;

  public static final int _587mdp = 0x7f07046b;

  public static final int _587sdp = 0x7f07046c;

  public static final int _588mdp = 0x7f07046d;

  public static final int _588sdp = 0x7f07046e;

  public static final int _589mdp = 0x7f07046f;

  public static final int _589sdp = 0x7f070470;

  public static final int _58font_mdp = 0x7f070471;

  public static final int _58mdp = 0x7f070472;

  public static final int _58sdp = 0x7f070473;

  public static final int _590mdp = 0x7f070474;

  public static final int _590sdp = 0x7f070475;

  public static final int _591mdp = 0x7f070476;

  public static final int _591sdp = 0x7f070477;

  public static final int _592mdp = 0x7f070478;

  public static final int _592sdp = 0x7f070479;

  public static final int _593mdp = 0x7f07047a;

  public static final int _593sdp = 0x7f07047b;

  public static final int _594mdp = 0x7f07047c;

  public static final int _594sdp = 0x7f07047d;

  public static final int _595mdp = 0x7f07047e;

  public static final int _595sdp = 0x7f07047f;

  public static final int _596mdp = 0x7f070480;

  public static final int _596sdp = 0x7f070481;

  public static final int _597mdp = 0x7f070482;

  public static final int _597sdp = 0x7f070483;

  public static final int _598mdp = 0x7f070484;

  public static final int _598sdp = 0x7f070485;

  public static final int _599mdp = 0x7f070486;

  public static final int _599sdp = 0x7f070487;

  /**
   * Head of 59 at 0x7f070488; its sdp partner at 0x7f07048a is the last two-digit field in the
   * 500s.
   */
  public static final int _59font_mdp = 0x7f070488;

  public static final int _59mdp = 0x7f070489;

  public static final int _59sdp = 0x7f07048a;

  /**
   * Three fields for 5, 0x7f07048b to 0x7f07048d, close the fifth hundred, the last one with a
   * full set of three-digit numbers.
   */
  public static final int _5font_mdp = 0x7f07048b;

  public static final int _5mdp = 0x7f07048c;

  public static final int _5sdp = 0x7f07048d;

  /**
   * 600 is the only three-digit number above 599; it has just mdp and sdp, at 0x7f07048e
   * (2131166350 in decimal) and 0x7f07048f, and after it come the two-digit 60 to 69 with nothing
   * three-digit among them.
   */
  public static final int _600mdp = 0x7f07048e;

  public static final int _600sdp = 0x7f07048f;

  /**
   * From here the tens 60 through 99 have no three-digit companions, so each two-digit number
   * follows the last at a step of three: 60 at 0x7f070490, 61 at 0x7f070493, 62 at 0x7f070496.
   */
  public static final int _60font_mdp = 0x7f070490;

  public static final int _60mdp = 0x7f070491;

  public static final int _60sdp = 0x7f070492;

  public static final int _61font_mdp = 0x7f070493;

  public static final int _61mdp = 0x7f070494;

  public static final int _61sdp = 0x7f070495;

  public static final int _62font_mdp = 0x7f070496;

  public static final int _62mdp = 0x7f070497;

  public static final int _62sdp = 0x7f070498;

  public static final int _63font_mdp = 0x7f070499;

  public static final int _63mdp = 0x7f07049a;

  public static final int _63sdp = 0x7f07049b;

  public static final int _64font_mdp = 0x7f07049c;

  public static final int _64mdp = 0x7f07049d;

  public static final int _64sdp = 0x7f07049e;

  public static final int _65font_mdp = 0x7f07049f;

  public static final int _65mdp = 0x7f0704a0;

  public static final int _65sdp = 0x7f0704a1;

  public static final int _66font_mdp = 0x7f0704a2;

  public static final int _66mdp = 0x7f0704a3;

  public static final int _66sdp = 0x7f0704a4;

  public static final int _67font_mdp = 0x7f0704a5;

  public static final int _67mdp = 0x7f0704a6;

  public static final int _67sdp = 0x7f0704a7;

  public static final int _68font_mdp = 0x7f0704a8;

  public static final int _68mdp = 0x7f0704a9;

  public static final int _68sdp = 0x7f0704aa;

  public static final int _69font_mdp = 0x7f0704ab;

  public static final int _69mdp = 0x7f0704ac;

  public static final int _69sdp = 0x7f0704ad;

  /**
   * The one-digit 6 follows _69sdp (0x7f0704ad) at 0x7f0704ae, the same head-after-tens placement
   * used for 1 to 5.
   */
  public static final int _6font_mdp = 0x7f0704ae;

  public static final int _6mdp = 0x7f0704af;

  public static final int _6sdp = 0x7f0704b0;

  /**
   * Each of the tens 70, 80 and 90 spans 33 values, 30 for its ten two-digit numbers and 3 for the
   * one-digit head: 70 starts at 0x7f0704b1, 80 at 0x7f0704d2 and 90 at 0x7f0704f3.
   */
  public static final int _70font_mdp = 0x7f0704b1;

  public static final int _70mdp = 0x7f0704b2;

  public static final int _70sdp = 0x7f0704b3;

  public static final int _71font_mdp = 0x7f0704b4;

  public static final int _71mdp = 0x7f0704b5;

  public static final int _71sdp = 0x7f0704b6;

  public static final int _72font_mdp = 0x7f0704b7;

  public static final int _72mdp = 0x7f0704b8;

  public static final int _72sdp = 0x7f0704b9;

  public static final int _73font_mdp = 0x7f0704ba;

  public static final int _73mdp = 0x7f0704bb;

  public static final int _73sdp = 0x7f0704bc;

  public static final int _74font_mdp = 0x7f0704bd;

  public static final int _74mdp = 0x7f0704be;

  public static final int _74sdp = 0x7f0704bf;

  public static final int _75font_mdp = 0x7f0704c0;

  public static final int _75mdp = 0x7f0704c1;

  public static final int _75sdp = 0x7f0704c2;

  public static final int _76font_mdp = 0x7f0704c3;

  public static final int _76mdp = 0x7f0704c4;

  public static final int _76sdp = 0x7f0704c5;

  public static final int _77font_mdp = 0x7f0704c6;

  public static final int _77mdp = 0x7f0704c7;

  public static final int _77sdp = 0x7f0704c8;

  public static final int _78font_mdp = 0x7f0704c9;

  public static final int _78mdp = 0x7f0704ca;

  public static final int _78sdp = 0x7f0704cb;

  public static final int _79font_mdp = 0x7f0704cc;

  public static final int _79mdp = 0x7f0704cd;

  public static final int _79sdp = 0x7f0704ce;

  /**
   * Three fields for 7 at 0x7f0704cf to 0x7f0704d1, 33 values after the start of the 70s.
   */
  public static final int _7font_mdp = 0x7f0704cf;

  public static final int _7mdp = 0x7f0704d0;

  public static final int _7sdp = 0x7f0704d1;

  /**
   * The 80s begin at 0x7f0704d2, 0x7f0704b1 plus 33.
   */
  public static final int _80font_mdp = 0x7f0704d2;

  public static final int _80mdp = 0x7f0704d3;

  public static final int _80sdp = 0x7f0704d4;

  public static final int _81font_mdp = 0x7f0704d5;

  public static final int _81mdp = 0x7f0704d6;

  public static final int _81sdp = 0x7f0704d7;

  public static final int _82font_mdp = 0x7f0704d8;

  public static final int _82mdp = 0x7f0704d9;

  public static final int _82sdp = 0x7f0704da;

  public static final int _83font_mdp = 0x7f0704db;

  public static final int _83mdp = 0x7f0704dc;

  public static final int _83sdp = 0x7f0704dd;

  public static final int _84font_mdp = 0x7f0704de;

  public static final int _84mdp = 0x7f0704df;

  public static final int _84sdp = 0x7f0704e0;

  public static final int _85font_mdp = 0x7f0704e1;

  public static final int _85mdp = 0x7f0704e2;

  public static final int _85sdp = 0x7f0704e3;

  public static final int _86font_mdp = 0x7f0704e4;

  public static final int _86mdp = 0x7f0704e5;

  public static final int _86sdp = 0x7f0704e6;

  public static final int _87font_mdp = 0x7f0704e7;

  public static final int _87mdp = 0x7f0704e8;

  public static final int _87sdp = 0x7f0704e9;

  public static final int _88font_mdp = 0x7f0704ea;

  public static final int _88mdp = 0x7f0704eb;

  public static final int _88sdp = 0x7f0704ec;

  public static final int _89font_mdp = 0x7f0704ed;

  public static final int _89mdp = 0x7f0704ee;

  public static final int _89sdp = 0x7f0704ef;

  /**
   * Three fields for 8 at 0x7f0704f0 to 0x7f0704f2, directly after _89sdp.
   */
  public static final int _8font_mdp = 0x7f0704f0;

  public static final int _8mdp = 0x7f0704f1;

  public static final int _8sdp = 0x7f0704f2;

  /**
   * The 90s begin at 0x7f0704f3, the last of the 33-value tens.
   */
  public static final int _90font_mdp = 0x7f0704f3;

  public static final int _90mdp = 0x7f0704f4;

  public static final int _90sdp = 0x7f0704f5;

  public static final int _91font_mdp = 0x7f0704f6;

  public static final int _91mdp = 0x7f0704f7;

  public static final int _91sdp = 0x7f0704f8;

  public static final int _92font_mdp = 0x7f0704f9;

  public static final int _92mdp = 0x7f0704fa;

  public static final int _92sdp = 0x7f0704fb;

  public static final int _93font_mdp = 0x7f0704fc;

  public static final int _93mdp = 0x7f0704fd;

  public static final int _93sdp = 0x7f0704fe;

  public static final int _94font_mdp = 0x7f0704ff;

  /**
   * _94mdp lands on offset 0x500 from the base, making it field 1281.
   */
  public static final int _94mdp = 0x7f070500;

  public static final int _94sdp = 0x7f070501;

  public static final int _95font_mdp = 0x7f070502;

  public static final int _95mdp = 0x7f070503;

  public static final int _95sdp = 0x7f070504;

  public static final int _96font_mdp = 0x7f070505;

  public static final int _96mdp = 0x7f070506;

  public static final int _96sdp = 0x7f070507;

  public static final int _97font_mdp = 0x7f070508;

  public static final int _97mdp = 0x7f070509;

  public static final int _97sdp = 0x7f07050a;

  public static final int _98font_mdp = 0x7f07050b;

  public static final int _98mdp = 0x7f07050c;

  public static final int _98sdp = 0x7f07050d;

  public static final int _99font_mdp = 0x7f07050e;

  public static final int _99mdp = 0x7f07050f;

  public static final int _99sdp = 0x7f070510;

  /**
   * Three fields for 9, 0x7f070511 to 0x7f070513, end the underscore-and-digit names.
   */
  public static final int _9font_mdp = 0x7f070511;

  public static final int _9mdp = 0x7f070512;

  /**
   * Last field whose name starts with an underscore and a digit, at offset 0x513: offsets 0 to
   * 1299 give 1300 such fields.
   */
  public static final int _9sdp = 0x7f070513;

  /**
   * Sixty fields follow with the word minus after the underscore and only the sdp ending, filling
   * 0x7f070514 to 0x7f07054f. They sort after _9sdp because '9' (code 57) precedes 'm' (code 109),
   * and their numbers again sort as text: 10 to 19, then 1, then 20 to 29, then 2.
   */
  public static final int _minus10sdp = 0x7f070514;

  public static final int _minus11sdp = 0x7f070515;

  public static final int _minus12sdp = 0x7f070516;

  public static final int _minus13sdp = 0x7f070517;

  public static final int _minus14sdp = 0x7f070518;

  public static final int _minus15sdp = 0x7f070519;

  public static final int _minus16sdp = 0x7f07051a;

  public static final int _minus17sdp = 0x7f07051b;

  public static final int _minus18sdp = 0x7f07051c;

  public static final int _minus19sdp = 0x7f07051d;

  /**
   * Despite the word in the name, this value is an ordinary positive int: 0x7f07051e is
   * 2131166494. It comes after _minus19sdp because '9' precedes 's'.
   */
  public static final int _minus1sdp = 0x7f07051e;

  public static final int _minus20sdp = 0x7f07051f;

  public static final int _minus21sdp = 0x7f070520;

  public static final int _minus22sdp = 0x7f070521;

  public static final int _minus23sdp = 0x7f070522;

  public static final int _minus24sdp = 0x7f070523;

  public static final int _minus25sdp = 0x7f070524;

  public static final int _minus26sdp = 0x7f070525;

  public static final int _minus27sdp = 0x7f070526;

  public static final int _minus28sdp = 0x7f070527;

  public static final int _minus29sdp = 0x7f070528;

  /**
   * _minus2sdp at 0x7f070529, eleven values after _minus1sdp at 0x7f07051e: ten for 20 to 29 and
   * then this one.
   */
  public static final int _minus2sdp = 0x7f070529;

  public static final int _minus30sdp = 0x7f07052a;

  public static final int _minus31sdp = 0x7f07052b;

  public static final int _minus32sdp = 0x7f07052c;

  public static final int _minus33sdp = 0x7f07052d;

  public static final int _minus34sdp = 0x7f07052e;

  public static final int _minus35sdp = 0x7f07052f;

  public static final int _minus36sdp = 0x7f070530;

  public static final int _minus37sdp = 0x7f070531;

  public static final int _minus38sdp = 0x7f070532;

  public static final int _minus39sdp = 0x7f070533;

  public static final int _minus3sdp = 0x7f070534;

  public static final int _minus40sdp = 0x7f070535;

  public static final int _minus41sdp = 0x7f070536;

  public static final int _minus42sdp = 0x7f070537;

  public static final int _minus43sdp = 0x7f070538;

  public static final int _minus44sdp = 0x7f070539;

  public static final int _minus45sdp = 0x7f07053a;

  public static final int _minus46sdp = 0x7f07053b;

  public static final int _minus47sdp = 0x7f07053c;

  public static final int _minus48sdp = 0x7f07053d;

  public static final int _minus49sdp = 0x7f07053e;

  public static final int _minus4sdp = 0x7f07053f;

  public static final int _minus50sdp = 0x7f070540;

  public static final int _minus51sdp = 0x7f070541;

  public static final int _minus52sdp = 0x7f070542;

  public static final int _minus53sdp = 0x7f070543;

  public static final int _minus54sdp = 0x7f070544;

  public static final int _minus55sdp = 0x7f070545;

  public static final int _minus56sdp = 0x7f070546;

  public static final int _minus57sdp = 0x7f070547;

  public static final int _minus58sdp = 0x7f070548;

  public static final int _minus59sdp = 0x7f070549;

  public static final int _minus5sdp = 0x7f07054a;

  /**
   * Only 60 exists among the sixties here, so _minus6sdp follows directly at 0x7f07054c, and 7, 8
   * and 9 take the last three values.
   */
  public static final int _minus60sdp = 0x7f07054b;

  public static final int _minus6sdp = 0x7f07054c;

  public static final int _minus7sdp = 0x7f07054d;

  public static final int _minus8sdp = 0x7f07054e;

  /**
   * Last of the minus group at 0x7f07054f; the next name begins with a letter, which sorts after
   * '_' (code 95).
   */
  public static final int _minus9sdp = 0x7f07054f;

  /**
   * Eighty-one fields sharing the abc_ prefix run unbroken from 0x7f070550 to 0x7f0705a0. This
   * first one is offset 1360 from the base, directly after _minus9sdp, because '_' (code 95) sorts
   * before 'a' (code 97).
   */
  public static final int abc_action_bar_content_inset_material = 0x7f070550;

  public static final int abc_action_bar_content_inset_with_nav = 0x7f070551;

  public static final int abc_action_bar_default_height_material = 0x7f070552;

  public static final int abc_action_bar_default_padding_end_material = 0x7f070553;

  public static final int abc_action_bar_default_padding_start_material = 0x7f070554;

  public static final int abc_action_bar_elevation_material = 0x7f070555;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070556;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f070557;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f070558;

  public static final int abc_action_bar_stacked_max_height = 0x7f070559;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f07055a;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07055b;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07055c;

  public static final int abc_action_button_min_height_material = 0x7f07055d;

  public static final int abc_action_button_min_width_material = 0x7f07055e;

  public static final int abc_action_button_min_width_overflow_material = 0x7f07055f;

  public static final int abc_alert_dialog_button_bar_height = 0x7f070560;

  public static final int abc_alert_dialog_button_dimen = 0x7f070561;

  public static final int abc_button_inset_horizontal_material = 0x7f070562;

  public static final int abc_button_inset_vertical_material = 0x7f070563;

  public static final int abc_button_padding_horizontal_material = 0x7f070564;

  public static final int abc_button_padding_vertical_material = 0x7f070565;

  public static final int abc_cascading_menus_min_smallest_width = 0x7f070566;

  public static final int abc_config_prefDialogWidth = 0x7f070567;

  public static final int abc_control_corner_material = 0x7f070568;

  public static final int abc_control_inset_material = 0x7f070569;

  public static final int abc_control_padding_material = 0x7f07056a;

  public static final int abc_dialog_corner_radius_material = 0x7f07056b;

  /**
   * major sorts before minor ('a' before 'i'), so the fixed_height pair takes 0x7f07056c and
   * 0x7f07056d and the fixed_width pair the next two values.
   */
  public static final int abc_dialog_fixed_height_major = 0x7f07056c;

  public static final int abc_dialog_fixed_height_minor = 0x7f07056d;

  public static final int abc_dialog_fixed_width_major = 0x7f07056e;

  public static final int abc_dialog_fixed_width_minor = 0x7f07056f;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070570;

  public static final int abc_dialog_list_padding_top_no_title = 0x7f070571;

  public static final int abc_dialog_min_width_major = 0x7f070572;

  public static final int abc_dialog_min_width_minor = 0x7f070573;

  public static final int abc_dialog_padding_material = 0x7f070574;

  public static final int abc_dialog_padding_top_material = 0x7f070575;

  public static final int abc_dialog_title_divider_material = 0x7f070576;

  /**
   * dark comes before light ('d' before 'l'), giving 0x7f070577 and 0x7f070578; the same
   * dark-then-light order recurs in the unprefixed disabled_, highlight_ and hint_ alpha fields
   * further down.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f070577;

  public static final int abc_disabled_alpha_material_light = 0x7f070578;

  public static final int abc_dropdownitem_icon_width = 0x7f070579;

  public static final int abc_dropdownitem_text_padding_left = 0x7f07057a;

  public static final int abc_dropdownitem_text_padding_right = 0x7f07057b;

  public static final int abc_edit_text_inset_bottom_material = 0x7f07057c;

  public static final int abc_edit_text_inset_horizontal_material = 0x7f07057d;

  public static final int abc_edit_text_inset_top_material = 0x7f07057e;

  public static final int abc_floating_window_z = 0x7f07057f;

  public static final int abc_list_item_height_large_material = 0x7f070580;

  public static final int abc_list_item_height_material = 0x7f070581;

  public static final int abc_list_item_height_small_material = 0x7f070582;

  public static final int abc_list_item_padding_horizontal_material = 0x7f070583;

  public static final int abc_panel_menu_list_width = 0x7f070584;

  public static final int abc_progress_bar_height_material = 0x7f070585;

  public static final int abc_search_view_preferred_height = 0x7f070586;

  public static final int abc_search_view_preferred_width = 0x7f070587;

  public static final int abc_seekbar_track_background_height_material = 0x7f070588;

  public static final int abc_seekbar_track_progress_height_material = 0x7f070589;

  public static final int abc_select_dialog_padding_start_material = 0x7f07058a;

  /**
   * The star trio sorts by the letters b, m, s, giving 0x7f07058b, 0x7f07058c and 0x7f07058d; the
   * order comes from the text, not from any size.
   */
  public static final int abc_star_big = 0x7f07058b;

  public static final int abc_star_medium = 0x7f07058c;

  public static final int abc_star_small = 0x7f07058d;

  public static final int abc_switch_padding = 0x7f07058e;

  /**
   * The last 18 abc_ fields share abc_text_size_, 0x7f07058f to 0x7f0705a0; display_1 to display_4
   * take four consecutive values, 0x7f070593 to 0x7f070596.
   */
  public static final int abc_text_size_body_1_material = 0x7f07058f;

  public static final int abc_text_size_body_2_material = 0x7f070590;

  public static final int abc_text_size_button_material = 0x7f070591;

  public static final int abc_text_size_caption_material = 0x7f070592;

  public static final int abc_text_size_display_1_material = 0x7f070593;

  public static final int abc_text_size_display_2_material = 0x7f070594;

  public static final int abc_text_size_display_3_material = 0x7f070595;

  public static final int abc_text_size_display_4_material = 0x7f070596;

  public static final int abc_text_size_headline_material = 0x7f070597;

  public static final int abc_text_size_large_material = 0x7f070598;

  public static final int abc_text_size_medium_material = 0x7f070599;

  public static final int abc_text_size_menu_header_material = 0x7f07059a;

  public static final int abc_text_size_menu_material = 0x7f07059b;

  public static final int abc_text_size_small_material = 0x7f07059c;

  public static final int abc_text_size_subhead_material = 0x7f07059d;

  public static final int abc_text_size_subtitle_material_toolbar = 0x7f07059e;

  public static final int abc_text_size_title_material = 0x7f07059f;

  /**
   * Last abc_ field at 0x7f0705a0; from here on a field's position no longer equals its offset
   * from the base, because the next value is passed over.
   */
  public static final int abc_text_size_title_material_toolbar = 0x7f0705a0;

  /**
   * Offset 0x5a2 (1442) while only 1441 fields precede it: 0x7f0705a1 sits between
   * abc_text_size_title_material_toolbar and this field, and no field here holds it.
   */
  public static final int activity_horizontal_margin = 0x7f0705a2;

  public static final int activity_vertical_margin = 0x7f0705a3;

  public static final int adjust_bottom_nav_icon_height_width = 0x7f0705a4;

  /**
   * The adjust_fragment_ numbers sort as text, 12, 16, 24, 32, 4, 64, 8, at 0x7f0705a5 to
   * 0x7f0705ab, so value order differs from numeric order: _4 (0x7f0705a9) is greater than _32
   * (0x7f0705a8).
   */
  public static final int adjust_fragment_12 = 0x7f0705a5;

  public static final int adjust_fragment_16 = 0x7f0705a6;

  public static final int adjust_fragment_24 = 0x7f0705a7;

  public static final int adjust_fragment_32 = 0x7f0705a8;

  public static final int adjust_fragment_4 = 0x7f0705a9;

  public static final int adjust_fragment_64 = 0x7f0705aa;

  public static final int adjust_fragment_8 = 0x7f0705ab;

  /**
   * The 35 fields sharing this prefix hold 0x7f0705ac through 0x7f0705ce without a break; among
   * them the segments error, icon, media, setting, settings, small and styled sort in that order
   * by character code.
   */
  public static final int al_exo_error_message_height = 0x7f0705ac;

  public static final int al_exo_error_message_margin_bottom = 0x7f0705ad;

  public static final int al_exo_error_message_text_padding_horizontal = 0x7f0705ae;

  public static final int al_exo_error_message_text_padding_vertical = 0x7f0705af;

  public static final int al_exo_error_message_text_size = 0x7f0705b0;

  public static final int al_exo_icon_horizontal_margin = 0x7f0705b1;

  public static final int al_exo_icon_padding = 0x7f0705b2;

  public static final int al_exo_icon_padding_bottom = 0x7f0705b3;

  public static final int al_exo_icon_size = 0x7f0705b4;

  public static final int al_exo_icon_text_size = 0x7f0705b5;

  public static final int al_exo_media_button_height = 0x7f0705b6;

  public static final int al_exo_media_button_width = 0x7f0705b7;

  /**
   * setting_width comes before settings_height because '_' (code 95) sorts before 's' (code 115),
   * at 0x7f0705b8 and 0x7f0705b9.
   */
  public static final int al_exo_setting_width = 0x7f0705b8;

  public static final int al_exo_settings_height = 0x7f0705b9;

  public static final int al_exo_settings_icon_size = 0x7f0705ba;

  public static final int al_exo_settings_main_text_size = 0x7f0705bb;

  public static final int al_exo_settings_offset = 0x7f0705bc;

  public static final int al_exo_settings_sub_text_size = 0x7f0705bd;

  public static final int al_exo_settings_text_height = 0x7f0705be;

  public static final int al_exo_small_icon_height = 0x7f0705bf;

  public static final int al_exo_small_icon_horizontal_margin = 0x7f0705c0;

  public static final int al_exo_small_icon_padding_horizontal = 0x7f0705c1;

  public static final int al_exo_small_icon_padding_vertical = 0x7f0705c2;

  public static final int al_exo_small_icon_width = 0x7f0705c3;

  public static final int al_exo_styled_bottom_bar_height = 0x7f0705c4;

  public static final int al_exo_styled_bottom_bar_margin_top = 0x7f0705c5;

  public static final int al_exo_styled_bottom_bar_time_padding = 0x7f0705c6;

  public static final int al_exo_styled_controls_padding = 0x7f0705c7;

  public static final int al_exo_styled_minimal_controls_margin_bottom = 0x7f0705c8;

  public static final int al_exo_styled_progress_bar_height = 0x7f0705c9;

  public static final int al_exo_styled_progress_dragged_thumb_size = 0x7f0705ca;

  public static final int al_exo_styled_progress_enabled_thumb_size = 0x7f0705cb;

  public static final int al_exo_styled_progress_layout_height = 0x7f0705cc;

  public static final int al_exo_styled_progress_margin_bottom = 0x7f0705cd;

  public static final int al_exo_styled_progress_touch_target_height = 0x7f0705ce;

  public static final int album_item_height = 0x7f0705cf;

  /**
   * The value jumps from 0x7f0705cf to 0x7f0705d4 here, passing over four values, the widest gap
   * up to this point.
   */
  public static final int appcompat_dialog_background_inset = 0x7f0705d4;

  /**
   * Eleven fields sharing this prefix take 0x7f0705d5 to 0x7f0705df in one run. Mixed-case tails
   * still sort by character code, so actionBarHeight precedes adControlButton_height ('c' before
   * 'd').
   */
  public static final int applovin_sdk_actionBarHeight = 0x7f0705d5;

  public static final int applovin_sdk_adControlButton_height = 0x7f0705d6;

  public static final int applovin_sdk_adControlButton_width = 0x7f0705d7;

  public static final int applovin_sdk_consentFlowGdprControlsViewHeight = 0x7f0705d8;

  public static final int applovin_sdk_consentFlowGdprHorizontalMargin = 0x7f0705d9;

  public static final int applovin_sdk_consentFlowGdprPartnersControlViewHeight = 0x7f0705da;

  public static final int applovin_sdk_mediationDebuggerDetailListItemTextSize = 0x7f0705db;

  public static final int applovin_sdk_mediationDebuggerSectionHeight = 0x7f0705dc;

  public static final int applovin_sdk_mediationDebuggerSectionTextSize = 0x7f0705dd;

  public static final int applovin_sdk_mrec_height = 0x7f0705de;

  public static final int applovin_sdk_mrec_width = 0x7f0705df;

  public static final int badge_left_margin = 0x7f0705e0;

  /**
   * Sorts ahead of the bottomSheet_margin_ group because upper-case 'C' (code 67) comes before '_'
   * (code 95), giving it 0x7f0705e1.
   */
  public static final int bottomSheetCustom_margin_cross_tick = 0x7f0705e1;

  /**
   * Five margins ordered as text, 16, 24, 32, 4, 8, at 0x7f0705e2 to 0x7f0705e6; the same five
   * endings come back under paint_fragment_margin_ in the same order.
   */
  public static final int bottomSheet_margin_16 = 0x7f0705e2;

  public static final int bottomSheet_margin_24 = 0x7f0705e3;

  public static final int bottomSheet_margin_32 = 0x7f0705e4;

  public static final int bottomSheet_margin_4 = 0x7f0705e5;

  public static final int bottomSheet_margin_8 = 0x7f0705e6;

  /**
   * max_width sorts before min_padding ('a' before 'i'), giving 0x7f0705e7 and 0x7f0705e8.
   */
  public static final int browser_actions_context_menu_max_width = 0x7f0705e7;

  public static final int browser_actions_context_menu_min_padding = 0x7f0705e8;

  public static final int btn_label_txt_size = 0x7f0705e9;

  public static final int btn_size_collage_edit_view_pager = 0x7f0705ea;

  /**
   * The value steps from 0x7f0705ea to 0x7f0705ec, passing over 0x7f0705eb.
   */
  public static final int card_corner_in_home_page = 0x7f0705ec;

  public static final int card_padding_in_home_page = 0x7f0705ed;

  /**
   * card_ names come before cardview_ because '_' sorts before 'v'; the three cardview_ fields
   * hold 0x7f0705ee to 0x7f0705f0.
   */
  public static final int cardview_compat_inset_shadow = 0x7f0705ee;

  public static final int cardview_default_elevation = 0x7f0705ef;

  public static final int cardview_default_radius = 0x7f0705f0;

  public static final int centre_content_width = 0x7f0705f1;

  /**
   * 0x7f0705f2 lies between centre_content_width (0x7f0705f1) and this field, and no field here
   * holds it.
   */
  public static final int clock_face_margin_start = 0x7f0705f3;

  /**
   * The widest jump so far: 0x7f0705f3 to 0x7f070604 passes over 16 values, 0x7f0705f4 through
   * 0x7f070603. The seven compat_ fields then run on to 0x7f07060a.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f070604;

  public static final int compat_button_inset_vertical_material = 0x7f070605;

  public static final int compat_button_padding_horizontal_material = 0x7f070606;

  public static final int compat_button_padding_vertical_material = 0x7f070607;

  public static final int compat_control_corner_material = 0x7f070608;

  public static final int compat_notification_large_icon_max_height = 0x7f070609;

  public static final int compat_notification_large_icon_max_width = 0x7f07060a;

  public static final int corner_radius = 0x7f07060b;

  /**
   * Three values, 0x7f07060c to 0x7f07060e, are passed over before this field. It precedes the
   * default_ names because 'def_' and 'defa' differ at '_' (code 95) against 'a' (code 97).
   */
  public static final int def_drawer_elevation = 0x7f07060f;

  public static final int default_elevation = 0x7f070610;

  public static final int default_handle_padding = 0x7f070611;

  public static final int default_handle_size = 0x7f070612;

  public static final int default_margin = 0x7f070613;

  /**
   * The padding set sorts as default_padding, then _large, _small, _xlarge, _xsmall: the bare name
   * first because it is a prefix of the rest, then by l, s, x, with xl before xs. They take
   * 0x7f070614 through 0x7f070618.
   */
  public static final int default_padding = 0x7f070614;

  public static final int default_padding_large = 0x7f070615;

  public static final int default_padding_small = 0x7f070616;

  public static final int default_padding_xlarge = 0x7f070617;

  public static final int default_padding_xsmall = 0x7f070618;

  public static final int default_popup_padding = 0x7f070619;

  public static final int default_radius = 0x7f07061a;

  /**
   * Forty-eight design_ fields follow without a break, 0x7f07061b to 0x7f07064a;
   * bottom_navigation_ alone accounts for twelve of them, 0x7f07061c to 0x7f070627.
   */
  public static final int design_appbar_elevation = 0x7f07061b;

  public static final int design_bottom_navigation_active_item_max_width = 0x7f07061c;

  public static final int design_bottom_navigation_active_item_min_width = 0x7f07061d;

  public static final int design_bottom_navigation_active_text_size = 0x7f07061e;

  public static final int design_bottom_navigation_elevation = 0x7f07061f;

  public static final int design_bottom_navigation_height = 0x7f070620;

  public static final int design_bottom_navigation_icon_size = 0x7f070621;

  public static final int design_bottom_navigation_item_max_width = 0x7f070622;

  public static final int design_bottom_navigation_item_min_width = 0x7f070623;

  public static final int design_bottom_navigation_label_padding = 0x7f070624;

  public static final int design_bottom_navigation_margin = 0x7f070625;

  public static final int design_bottom_navigation_shadow_height = 0x7f070626;

  public static final int design_bottom_navigation_text_size = 0x7f070627;

  public static final int design_bottom_sheet_elevation = 0x7f070628;

  public static final int design_bottom_sheet_modal_elevation = 0x7f070629;

  public static final int design_bottom_sheet_peek_height_min = 0x7f07062a;

  /**
   * Seven design_fab_ fields, 0x7f07062b to 0x7f070631; translation_z_hovered_focused sorts before
   * translation_z_pressed as 'h' precedes 'p'.
   */
  public static final int design_fab_border_width = 0x7f07062b;

  public static final int design_fab_elevation = 0x7f07062c;

  public static final int design_fab_image_size = 0x7f07062d;

  public static final int design_fab_size_mini = 0x7f07062e;

  public static final int design_fab_size_normal = 0x7f07062f;

  public static final int design_fab_translation_z_hovered_focused = 0x7f070630;

  public static final int design_fab_translation_z_pressed = 0x7f070631;

  public static final int design_navigation_elevation = 0x7f070632;

  public static final int design_navigation_icon_padding = 0x7f070633;

  public static final int design_navigation_icon_size = 0x7f070634;

  public static final int design_navigation_item_horizontal_padding = 0x7f070635;

  public static final int design_navigation_item_icon_padding = 0x7f070636;

  public static final int design_navigation_item_vertical_padding = 0x7f070637;

  public static final int design_navigation_max_width = 0x7f070638;

  public static final int design_navigation_padding_bottom = 0x7f070639;

  public static final int design_navigation_separator_vertical_padding = 0x7f07063a;

  /**
   * Eleven design_snackbar_ fields, 0x7f07063b to 0x7f070645; padding_vertical precedes
   * padding_vertical_2lines because a name that is a prefix of another sorts first.
   */
  public static final int design_snackbar_action_inline_max_width = 0x7f07063b;

  public static final int design_snackbar_action_text_color_alpha = 0x7f07063c;

  public static final int design_snackbar_background_corner_radius = 0x7f07063d;

  public static final int design_snackbar_elevation = 0x7f07063e;

  public static final int design_snackbar_extra_spacing_horizontal = 0x7f07063f;

  public static final int design_snackbar_max_width = 0x7f070640;

  public static final int design_snackbar_min_width = 0x7f070641;

  public static final int design_snackbar_padding_horizontal = 0x7f070642;

  public static final int design_snackbar_padding_vertical = 0x7f070643;

  public static final int design_snackbar_padding_vertical_2lines = 0x7f070644;

  public static final int design_snackbar_text_size = 0x7f070645;

  public static final int design_tab_max_width = 0x7f070646;

  public static final int design_tab_scrollable_min_width = 0x7f070647;

  public static final int design_tab_text_size = 0x7f070648;

  public static final int design_tab_text_size_2line = 0x7f070649;

  public static final int design_textinput_caption_translate_y = 0x7f07064a;

  public static final int developer_details_for_all_corner_radius = 0x7f07064b;

  /**
   * Twenty-one dimen fields cover 0x7f07064c to 0x7f070662, with two values passed over. The
   * numbers sort as text, 10, 130, 15, 176, 20, 30, 450, 50, 88, so dimen130dp (0x7f07064d) comes
   * before dimen15dp (0x7f07064e).
   */
  public static final int dimen10dp = 0x7f07064c;

  public static final int dimen130dp = 0x7f07064d;

  public static final int dimen15dp = 0x7f07064e;

  public static final int dimen176dp = 0x7f07064f;

  public static final int dimen20dp = 0x7f070650;

  /**
   * 0x7f070651 lies between dimen20dp and this field, and no field here holds it.
   */
  public static final int dimen30dp = 0x7f070652;

  /**
   * The one dimen name without a dp ending; after it 0x7f070654 is passed over before dimen50dp at
   * 0x7f070655.
   */
  public static final int dimen450 = 0x7f070653;

  public static final int dimen50dp = 0x7f070655;

  public static final int dimen88dp = 0x7f070656;

  /**
   * Names with an underscore after dimen follow dimen88dp, since '8' (code 56) sorts before '_'
   * (code 95); the twelve of them run 100, 12, 150, 16, 22, 24, 350, 4, 56, 60, 80, 8 at
   * 0x7f070657 to 0x7f070662.
   */
  public static final int dimen_100dp = 0x7f070657;

  public static final int dimen_12dp = 0x7f070658;

  public static final int dimen_150dp = 0x7f070659;

  public static final int dimen_16dp = 0x7f07065a;

  public static final int dimen_22dp = 0x7f07065b;

  public static final int dimen_24dp = 0x7f07065c;

  public static final int dimen_350dp = 0x7f07065d;

  public static final int dimen_4dp = 0x7f07065e;

  public static final int dimen_56dp = 0x7f07065f;

  public static final int dimen_60dp = 0x7f070660;

  public static final int dimen_80dp = 0x7f070661;

  public static final int dimen_8dp = 0x7f070662;

  public static final int disabled_alpha_material_dark = 0x7f070663;

  public static final int disabled_alpha_material_light = 0x7f070664;

  /**
   * Two values, 0x7f070665 and 0x7f070666, are passed over before this field.
   */
  public static final int dp_4 = 0x7f070667;

  /**
   * edit_ precedes editor_ because '_' (code 95) sorts before 'o' (code 111).
   */
  public static final int edit_text_dialog_inputText_radius = 0x7f070668;

  public static final int editor_nav_item_speace = 0x7f070669;

  public static final int editor_nav_item_text_size = 0x7f07066a;

  public static final int editor_nav_item_text_top_margin = 0x7f07066b;

  /**
   * 0x7f07066c is passed over after editor_nav_item_text_top_margin at 0x7f07066b.
   */
  public static final int fab_margin = 0x7f07066d;

  public static final int fastscroll_default_thickness = 0x7f07066e;

  public static final int fastscroll_margin = 0x7f07066f;

  public static final int fastscroll_minimum_range = 0x7f070670;

  public static final int filter_corner_radius_value = 0x7f070671;

  public static final int for_bac_icon = 0x7f070672;

  /**
   * frameht sorts before frmht because their third letters differ, 'a' before 'm', which places
   * 0x7f070673 ahead of 0x7f070674.
   */
  public static final int frameht250_350 = 0x7f070673;

  public static final int frmht120_130 = 0x7f070674;

  /**
   * grid_expected_size precedes gridheight since '_' sorts before 'h'.
   */
  public static final int grid_expected_size = 0x7f070675;

  public static final int gridheight = 0x7f070676;

  /**
   * 0x7f070677 is passed over after gridheight at 0x7f070676.
   */
  public static final int help_textsize = 0x7f070678;

  /**
   * colored, dark and light, sorted by first letter, give 0x7f070679, 0x7f07067a and 0x7f07067b.
   */
  public static final int highlight_alpha_material_colored = 0x7f070679;

  public static final int highlight_alpha_material_dark = 0x7f07067a;

  public static final int highlight_alpha_material_light = 0x7f07067b;

  /**
   * Four hint_ fields, 0x7f07067c to 0x7f07067f: the hint_alpha_ dark and light pair first, then
   * the hint_pressed_alpha_ pair, since 'a' precedes 'p'.
   */
  public static final int hint_alpha_material_dark = 0x7f07067c;

  public static final int hint_alpha_material_light = 0x7f07067d;

  public static final int hint_pressed_alpha_material_dark = 0x7f07067e;

  public static final int hint_pressed_alpha_material_light = 0x7f07067f;

  public static final int home_card_view_corner_radius = 0x7f070680;

  public static final int home_icon_show_recycler_view_height = 0x7f070681;

  public static final int image_final_width = 0x7f070682;

  /**
   * 0x7f070683 is passed over between image_final_width and this field.
   */
  public static final int image_width = 0x7f070684;

  /**
   * Three fields at 0x7f070685 to 0x7f070687; swipe_escape_max_velocity precedes
   * swipe_escape_velocity because 'm' precedes 'v'.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070685;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070686;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7f070687;

  /**
   * line_ sorts before lines because '_' sorts before 's', so line_space6_10 gets 0x7f070688 and
   * linespace 0x7f070689.
   */
  public static final int line_space6_10 = 0x7f070688;

  public static final int linespace = 0x7f070689;

  /**
   * The avatar sizes run avatar_size, _large, _small, _xlarge at 0x7f07068a to 0x7f07068d, the
   * bare name first because it prefixes the others.
   */
  public static final int list_item_avatar_size = 0x7f07068a;

  public static final int list_item_avatar_size_large = 0x7f07068b;

  public static final int list_item_avatar_size_small = 0x7f07068c;

  public static final int list_item_avatar_size_xlarge = 0x7f07068d;

  public static final int list_item_container_padding = 0x7f07068e;

  public static final int list_item_container_padding_small = 0x7f07068f;

  public static final int list_item_text_margin = 0x7f070690;

  /**
   * After 0x7f070691 is passed over, 388 m3_ fields follow without a break, 0x7f070692 to
   * 0x7f070815. They sort ahead of main_ because the digit '3' (code 51) precedes 'a' (code 97).
   */
  public static final int m3_alert_dialog_action_bottom_padding = 0x7f070692;

  public static final int m3_alert_dialog_action_top_padding = 0x7f070693;

  public static final int m3_alert_dialog_corner_size = 0x7f070694;

  public static final int m3_alert_dialog_elevation = 0x7f070695;

  public static final int m3_alert_dialog_icon_margin = 0x7f070696;

  public static final int m3_alert_dialog_icon_size = 0x7f070697;

  public static final int m3_alert_dialog_title_bottom_margin = 0x7f070698;

  public static final int m3_appbar_expanded_title_margin_bottom = 0x7f070699;

  public static final int m3_appbar_expanded_title_margin_horizontal = 0x7f07069a;

  public static final int m3_appbar_scrim_height_trigger = 0x7f07069b;

  public static final int m3_appbar_scrim_height_trigger_large = 0x7f07069c;

  public static final int m3_appbar_scrim_height_trigger_medium = 0x7f07069d;

  public static final int m3_appbar_size_compact = 0x7f07069e;

  public static final int m3_appbar_size_large = 0x7f07069f;

  public static final int m3_appbar_size_medium = 0x7f0706a0;

  public static final int m3_back_progress_bottom_container_max_scale_x_distance = 0x7f0706a1;

  public static final int m3_back_progress_bottom_container_max_scale_y_distance = 0x7f0706a2;

  public static final int m3_back_progress_main_container_max_translation_y = 0x7f0706a3;

  public static final int m3_back_progress_main_container_min_edge_gap = 0x7f0706a4;

  public static final int m3_back_progress_side_container_max_scale_x_distance_grow = 0x7f0706a5;

  public static final int m3_back_progress_side_container_max_scale_x_distance_shrink = 0x7f0706a6;

  public static final int m3_back_progress_side_container_max_scale_y_distance = 0x7f0706a7;

  /**
   * Nine m3_badge_ fields, 0x7f0706a8 to 0x7f0706b0: the four plain ones first, then the five
   * with_text_ ones, since 'w' follows 'h', 'o', 's' and 'v'.
   */
  public static final int m3_badge_horizontal_offset = 0x7f0706a8;

  public static final int m3_badge_offset = 0x7f0706a9;

  public static final int m3_badge_size = 0x7f0706aa;

  public static final int m3_badge_vertical_offset = 0x7f0706ab;

  public static final int m3_badge_with_text_horizontal_offset = 0x7f0706ac;

  public static final int m3_badge_with_text_offset = 0x7f0706ad;

  public static final int m3_badge_with_text_size = 0x7f0706ae;

  public static final int m3_badge_with_text_vertical_offset = 0x7f0706af;

  public static final int m3_badge_with_text_vertical_padding = 0x7f0706b0;

  /**
   * m3_bottom_ names precede m3_bottomappbar_ because '_' sorts before 'a', so the nav and sheet
   * fields take 0x7f0706b1 to 0x7f0706b9 before the appbar fields begin at 0x7f0706ba.
   */
  public static final int m3_bottom_nav_item_active_indicator_height = 0x7f0706b1;

  public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 0x7f0706b2;

  public static final int m3_bottom_nav_item_active_indicator_width = 0x7f0706b3;

  public static final int m3_bottom_nav_item_padding_bottom = 0x7f0706b4;

  public static final int m3_bottom_nav_item_padding_top = 0x7f0706b5;

  public static final int m3_bottom_nav_min_height = 0x7f0706b6;

  public static final int m3_bottom_sheet_drag_handle_bottom_padding = 0x7f0706b7;

  public static final int m3_bottom_sheet_elevation = 0x7f0706b8;

  public static final int m3_bottom_sheet_modal_elevation = 0x7f0706b9;

  public static final int m3_bottomappbar_fab_cradle_margin = 0x7f0706ba;

  public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0706bb;

  public static final int m3_bottomappbar_fab_cradle_vertical_offset = 0x7f0706bc;

  public static final int m3_bottomappbar_fab_end_margin = 0x7f0706bd;

  public static final int m3_bottomappbar_height = 0x7f0706be;

  public static final int m3_bottomappbar_horizontal_padding = 0x7f0706bf;

  /**
   * Twenty-five m3_btn_ fields, 0x7f0706c0 to 0x7f0706d8; icon_btn_padding_left comes before
   * icon_only_default_padding because 'b' precedes 'o'.
   */
  public static final int m3_btn_dialog_btn_min_width = 0x7f0706c0;

  public static final int m3_btn_dialog_btn_spacing = 0x7f0706c1;

  public static final int m3_btn_disabled_elevation = 0x7f0706c2;

  public static final int m3_btn_disabled_translation_z = 0x7f0706c3;

  public static final int m3_btn_elevated_btn_elevation = 0x7f0706c4;

  public static final int m3_btn_elevation = 0x7f0706c5;

  public static final int m3_btn_icon_btn_padding_left = 0x7f0706c6;

  public static final int m3_btn_icon_btn_padding_right = 0x7f0706c7;

  public static final int m3_btn_icon_only_default_padding = 0x7f0706c8;

  public static final int m3_btn_icon_only_default_size = 0x7f0706c9;

  public static final int m3_btn_icon_only_icon_padding = 0x7f0706ca;

  public static final int m3_btn_icon_only_min_width = 0x7f0706cb;

  public static final int m3_btn_inset = 0x7f0706cc;

  public static final int m3_btn_max_width = 0x7f0706cd;

  public static final int m3_btn_padding_bottom = 0x7f0706ce;

  public static final int m3_btn_padding_left = 0x7f0706cf;

  public static final int m3_btn_padding_right = 0x7f0706d0;

  public static final int m3_btn_padding_top = 0x7f0706d1;

  public static final int m3_btn_stroke_size = 0x7f0706d2;

  public static final int m3_btn_text_btn_icon_padding_left = 0x7f0706d3;

  public static final int m3_btn_text_btn_icon_padding_right = 0x7f0706d4;

  public static final int m3_btn_text_btn_padding_left = 0x7f0706d5;

  public static final int m3_btn_text_btn_padding_right = 0x7f0706d6;

  public static final int m3_btn_translation_z_base = 0x7f0706d7;

  public static final int m3_btn_translation_z_hovered = 0x7f0706d8;

  /**
   * Nine m3_card_ fields, 0x7f0706d9 to 0x7f0706e1; the elevated_ ones sit between dragged_z and
   * elevation because 'elevated' sorts before 'elevation' ('d' before 'i').
   */
  public static final int m3_card_disabled_z = 0x7f0706d9;

  public static final int m3_card_dragged_z = 0x7f0706da;

  public static final int m3_card_elevated_disabled_z = 0x7f0706db;

  public static final int m3_card_elevated_dragged_z = 0x7f0706dc;

  public static final int m3_card_elevated_elevation = 0x7f0706dd;

  public static final int m3_card_elevated_hovered_z = 0x7f0706de;

  public static final int m3_card_elevation = 0x7f0706df;

  public static final int m3_card_hovered_z = 0x7f0706e0;

  public static final int m3_card_stroke_width = 0x7f0706e1;

  public static final int m3_carousel_debug_keyline_width = 0x7f0706e2;

  public static final int m3_carousel_extra_small_item_size = 0x7f0706e3;

  public static final int m3_carousel_gone_size = 0x7f0706e4;

  public static final int m3_carousel_small_item_default_corner_size = 0x7f0706e5;

  public static final int m3_carousel_small_item_size_max = 0x7f0706e6;

  public static final int m3_carousel_small_item_size_min = 0x7f0706e7;

  public static final int m3_chip_checked_hovered_translation_z = 0x7f0706e8;

  public static final int m3_chip_corner_size = 0x7f0706e9;

  public static final int m3_chip_disabled_translation_z = 0x7f0706ea;

  public static final int m3_chip_dragged_translation_z = 0x7f0706eb;

  public static final int m3_chip_elevated_elevation = 0x7f0706ec;

  public static final int m3_chip_hovered_translation_z = 0x7f0706ed;

  public static final int m3_chip_icon_size = 0x7f0706ee;

  /**
   * From here 179 m3_comp_ fields run without a break, 0x7f0706ef to 0x7f0707a1, sorted by the
   * segment after m3_comp_.
   */
  public static final int m3_comp_assist_chip_container_height = 0x7f0706ef;

  public static final int m3_comp_assist_chip_elevated_container_elevation = 0x7f0706f0;

  public static final int m3_comp_assist_chip_flat_container_elevation = 0x7f0706f1;

  public static final int m3_comp_assist_chip_flat_outline_width = 0x7f0706f2;

  public static final int m3_comp_assist_chip_with_icon_icon_size = 0x7f0706f3;

  public static final int m3_comp_badge_large_size = 0x7f0706f4;

  public static final int m3_comp_badge_size = 0x7f0706f5;

  public static final int m3_comp_bottom_app_bar_container_elevation = 0x7f0706f6;

  public static final int m3_comp_bottom_app_bar_container_height = 0x7f0706f7;

  public static final int m3_comp_checkbox_selected_disabled_container_opacity = 0x7f0706f8;

  public static final int m3_comp_date_picker_modal_date_today_container_outline_width = 0x7f0706f9;

  public static final int m3_comp_date_picker_modal_header_container_height = 0x7f0706fa;

  public static final int m3_comp_date_picker_modal_range_selection_header_container_height = 0x7f0706fb;

  public static final int m3_comp_divider_thickness = 0x7f0706fc;

  public static final int m3_comp_elevated_button_container_elevation = 0x7f0706fd;

  public static final int m3_comp_elevated_button_disabled_container_elevation = 0x7f0706fe;

  public static final int m3_comp_elevated_card_container_elevation = 0x7f0706ff;

  public static final int m3_comp_elevated_card_icon_size = 0x7f070700;

  /**
   * Nine extended_fab_primary_ fields, 0x7f070701 to 0x7f070709, precede the plain fab_primary_
   * ones because 'e' precedes 'f'.
   */
  public static final int m3_comp_extended_fab_primary_container_elevation = 0x7f070701;

  public static final int m3_comp_extended_fab_primary_container_height = 0x7f070702;

  public static final int m3_comp_extended_fab_primary_focus_container_elevation = 0x7f070703;

  public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity = 0x7f070704;

  public static final int m3_comp_extended_fab_primary_hover_container_elevation = 0x7f070705;

  public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity = 0x7f070706;

  public static final int m3_comp_extended_fab_primary_icon_size = 0x7f070707;

  public static final int m3_comp_extended_fab_primary_pressed_container_elevation = 0x7f070708;

  public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 0x7f070709;

  /**
   * Twelve fab_primary_ fields, 0x7f07070a to 0x7f070715; the large_ and small_ ones sit inside
   * the set by their letters rather than at its end.
   */
  public static final int m3_comp_fab_primary_container_elevation = 0x7f07070a;

  public static final int m3_comp_fab_primary_container_height = 0x7f07070b;

  public static final int m3_comp_fab_primary_focus_state_layer_opacity = 0x7f07070c;

  public static final int m3_comp_fab_primary_hover_container_elevation = 0x7f07070d;

  public static final int m3_comp_fab_primary_hover_state_layer_opacity = 0x7f07070e;

  public static final int m3_comp_fab_primary_icon_size = 0x7f07070f;

  public static final int m3_comp_fab_primary_large_container_height = 0x7f070710;

  public static final int m3_comp_fab_primary_large_icon_size = 0x7f070711;

  public static final int m3_comp_fab_primary_pressed_container_elevation = 0x7f070712;

  public static final int m3_comp_fab_primary_pressed_state_layer_opacity = 0x7f070713;

  public static final int m3_comp_fab_primary_small_container_height = 0x7f070714;

  public static final int m3_comp_fab_primary_small_icon_size = 0x7f070715;

  public static final int m3_comp_filled_autocomplete_menu_container_elevation = 0x7f070716;

  public static final int m3_comp_filled_button_container_elevation = 0x7f070717;

  public static final int m3_comp_filled_button_with_icon_icon_size = 0x7f070718;

  public static final int m3_comp_filled_card_container_elevation = 0x7f070719;

  public static final int m3_comp_filled_card_dragged_state_layer_opacity = 0x7f07071a;

  public static final int m3_comp_filled_card_focus_state_layer_opacity = 0x7f07071b;

  public static final int m3_comp_filled_card_hover_state_layer_opacity = 0x7f07071c;

  public static final int m3_comp_filled_card_icon_size = 0x7f07071d;

  public static final int m3_comp_filled_card_pressed_state_layer_opacity = 0x7f07071e;

  public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 0x7f07071f;

  public static final int m3_comp_filter_chip_container_height = 0x7f070720;

  public static final int m3_comp_filter_chip_elevated_container_elevation = 0x7f070721;

  public static final int m3_comp_filter_chip_flat_container_elevation = 0x7f070722;

  public static final int m3_comp_filter_chip_flat_unselected_outline_width = 0x7f070723;

  public static final int m3_comp_filter_chip_with_icon_icon_size = 0x7f070724;

  public static final int m3_comp_input_chip_container_elevation = 0x7f070725;

  public static final int m3_comp_input_chip_container_height = 0x7f070726;

  public static final int m3_comp_input_chip_unselected_outline_width = 0x7f070727;

  public static final int m3_comp_input_chip_with_avatar_avatar_size = 0x7f070728;

  public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 0x7f070729;

  public static final int m3_comp_menu_container_elevation = 0x7f07072a;

  /**
   * Eight navigation_bar_ fields, 0x7f07072b to 0x7f070732, then seven navigation_drawer_ and
   * eight navigation_rail_ ones follow in 'b', 'd', 'r' order.
   */
  public static final int m3_comp_navigation_bar_active_indicator_height = 0x7f07072b;

  public static final int m3_comp_navigation_bar_active_indicator_width = 0x7f07072c;

  public static final int m3_comp_navigation_bar_container_elevation = 0x7f07072d;

  public static final int m3_comp_navigation_bar_container_height = 0x7f07072e;

  public static final int m3_comp_navigation_bar_focus_state_layer_opacity = 0x7f07072f;

  public static final int m3_comp_navigation_bar_hover_state_layer_opacity = 0x7f070730;

  public static final int m3_comp_navigation_bar_icon_size = 0x7f070731;

  public static final int m3_comp_navigation_bar_pressed_state_layer_opacity = 0x7f070732;

  public static final int m3_comp_navigation_drawer_container_width = 0x7f070733;

  public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 0x7f070734;

  public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 0x7f070735;

  public static final int m3_comp_navigation_drawer_icon_size = 0x7f070736;

  public static final int m3_comp_navigation_drawer_modal_container_elevation = 0x7f070737;

  public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 0x7f070738;

  public static final int m3_comp_navigation_drawer_standard_container_elevation = 0x7f070739;

  public static final int m3_comp_navigation_rail_active_indicator_height = 0x7f07073a;

  public static final int m3_comp_navigation_rail_active_indicator_width = 0x7f07073b;

  public static final int m3_comp_navigation_rail_container_elevation = 0x7f07073c;

  public static final int m3_comp_navigation_rail_container_width = 0x7f07073d;

  public static final int m3_comp_navigation_rail_focus_state_layer_opacity = 0x7f07073e;

  public static final int m3_comp_navigation_rail_hover_state_layer_opacity = 0x7f07073f;

  public static final int m3_comp_navigation_rail_icon_size = 0x7f070740;

  public static final int m3_comp_navigation_rail_pressed_state_layer_opacity = 0x7f070741;

  public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 0x7f070742;

  public static final int m3_comp_outlined_button_disabled_outline_opacity = 0x7f070743;

  public static final int m3_comp_outlined_button_outline_width = 0x7f070744;

  public static final int m3_comp_outlined_card_container_elevation = 0x7f070745;

  public static final int m3_comp_outlined_card_disabled_outline_opacity = 0x7f070746;

  public static final int m3_comp_outlined_card_icon_size = 0x7f070747;

  public static final int m3_comp_outlined_card_outline_width = 0x7f070748;

  public static final int m3_comp_outlined_icon_button_unselected_outline_width = 0x7f070749;

  public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 0x7f07074a;

  public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 0x7f07074b;

  public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 0x7f07074c;

  public static final int m3_comp_outlined_text_field_focus_outline_width = 0x7f07074d;

  public static final int m3_comp_outlined_text_field_outline_width = 0x7f07074e;

  public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 0x7f07074f;

  public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 0x7f070750;

  public static final int m3_comp_primary_navigation_tab_active_indicator_height = 0x7f070751;

  public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 0x7f070752;

  public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 0x7f070753;

  public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 0x7f070754;

  public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 0x7f070755;

  public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 0x7f070756;

  public static final int m3_comp_progress_indicator_active_indicator_track_space = 0x7f070757;

  public static final int m3_comp_progress_indicator_stop_indicator_size = 0x7f070758;

  public static final int m3_comp_progress_indicator_track_thickness = 0x7f070759;

  /**
   * Eight radio button fields, 0x7f07075a to 0x7f070761: the two disabled_ ones, then selected_
   * focus, hover and pressed, then the same three for unselected_, since 'd' < 's' < 'u'.
   */
  public static final int m3_comp_radio_button_disabled_selected_icon_opacity = 0x7f07075a;

  public static final int m3_comp_radio_button_disabled_unselected_icon_opacity = 0x7f07075b;

  public static final int m3_comp_radio_button_selected_focus_state_layer_opacity = 0x7f07075c;

  public static final int m3_comp_radio_button_selected_hover_state_layer_opacity = 0x7f07075d;

  public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity = 0x7f07075e;

  public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity = 0x7f07075f;

  public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity = 0x7f070760;

  public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 0x7f070761;

  public static final int m3_comp_scrim_container_opacity = 0x7f070762;

  public static final int m3_comp_search_bar_avatar_size = 0x7f070763;

  public static final int m3_comp_search_bar_container_elevation = 0x7f070764;

  public static final int m3_comp_search_bar_container_height = 0x7f070765;

  public static final int m3_comp_search_bar_hover_state_layer_opacity = 0x7f070766;

  public static final int m3_comp_search_bar_pressed_state_layer_opacity = 0x7f070767;

  public static final int m3_comp_search_view_container_elevation = 0x7f070768;

  public static final int m3_comp_search_view_docked_header_container_height = 0x7f070769;

  public static final int m3_comp_search_view_full_screen_header_container_height = 0x7f07076a;

  public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 0x7f07076b;

  public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 0x7f07076c;

  public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 0x7f07076d;

  public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 0x7f07076e;

  public static final int m3_comp_sheet_bottom_docked_drag_handle_height = 0x7f07076f;

  public static final int m3_comp_sheet_bottom_docked_drag_handle_width = 0x7f070770;

  public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 0x7f070771;

  public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 0x7f070772;

  public static final int m3_comp_sheet_side_docked_container_width = 0x7f070773;

  public static final int m3_comp_sheet_side_docked_modal_container_elevation = 0x7f070774;

  public static final int m3_comp_sheet_side_docked_standard_container_elevation = 0x7f070775;

  public static final int m3_comp_slider_active_handle_height = 0x7f070776;

  public static final int m3_comp_slider_active_handle_leading_space = 0x7f070777;

  public static final int m3_comp_slider_active_handle_width = 0x7f070778;

  public static final int m3_comp_slider_disabled_active_track_opacity = 0x7f070779;

  public static final int m3_comp_slider_disabled_handle_opacity = 0x7f07077a;

  public static final int m3_comp_slider_disabled_inactive_track_opacity = 0x7f07077b;

  public static final int m3_comp_slider_inactive_track_height = 0x7f07077c;

  public static final int m3_comp_slider_stop_indicator_size = 0x7f07077d;

  public static final int m3_comp_snackbar_container_elevation = 0x7f07077e;

  public static final int m3_comp_suggestion_chip_container_height = 0x7f07077f;

  public static final int m3_comp_suggestion_chip_elevated_container_elevation = 0x7f070780;

  public static final int m3_comp_suggestion_chip_flat_container_elevation = 0x7f070781;

  public static final int m3_comp_suggestion_chip_flat_outline_width = 0x7f070782;

  public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 0x7f070783;

  /**
   * Thirteen switch fields, 0x7f070784 to 0x7f070790; track_height and track_width (0x7f07078c,
   * 0x7f07078d) fall between the selected_ and unselected_ runs because 't' sorts between 's' and
   * 'u'.
   */
  public static final int m3_comp_switch_disabled_selected_handle_opacity = 0x7f070784;

  public static final int m3_comp_switch_disabled_selected_icon_opacity = 0x7f070785;

  public static final int m3_comp_switch_disabled_track_opacity = 0x7f070786;

  public static final int m3_comp_switch_disabled_unselected_handle_opacity = 0x7f070787;

  public static final int m3_comp_switch_disabled_unselected_icon_opacity = 0x7f070788;

  public static final int m3_comp_switch_selected_focus_state_layer_opacity = 0x7f070789;

  public static final int m3_comp_switch_selected_hover_state_layer_opacity = 0x7f07078a;

  public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 0x7f07078b;

  public static final int m3_comp_switch_track_height = 0x7f07078c;

  public static final int m3_comp_switch_track_width = 0x7f07078d;

  public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 0x7f07078e;

  public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 0x7f07078f;

  public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 0x7f070790;

  public static final int m3_comp_text_button_focus_state_layer_opacity = 0x7f070791;

  public static final int m3_comp_text_button_hover_state_layer_opacity = 0x7f070792;

  public static final int m3_comp_text_button_pressed_state_layer_opacity = 0x7f070793;

  public static final int m3_comp_time_input_time_input_field_focus_outline_width = 0x7f070794;

  /**
   * Eight time_picker_ fields, 0x7f070795 to 0x7f07079c; period_selector_ names come before
   * time_selector_ ones as 'p' precedes 't'.
   */
  public static final int m3_comp_time_picker_container_elevation = 0x7f070795;

  public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 0x7f070796;

  public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 0x7f070797;

  public static final int m3_comp_time_picker_period_selector_outline_width = 0x7f070798;

  public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 0x7f070799;

  public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 0x7f07079a;

  public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 0x7f07079b;

  public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 0x7f07079c;

  /**
   * Five top_app_bar_ fields end the m3_comp_ run at 0x7f0707a1.
   */
  public static final int m3_comp_top_app_bar_large_container_height = 0x7f07079d;

  public static final int m3_comp_top_app_bar_medium_container_height = 0x7f07079e;

  public static final int m3_comp_top_app_bar_small_container_elevation = 0x7f07079f;

  public static final int m3_comp_top_app_bar_small_container_height = 0x7f0707a0;

  public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 0x7f0707a1;

  public static final int m3_datepicker_elevation = 0x7f0707a2;

  public static final int m3_divider_heavy_thickness = 0x7f0707a3;

  public static final int m3_extended_fab_bottom_padding = 0x7f0707a4;

  public static final int m3_extended_fab_end_padding = 0x7f0707a5;

  public static final int m3_extended_fab_icon_padding = 0x7f0707a6;

  public static final int m3_extended_fab_min_height = 0x7f0707a7;

  public static final int m3_extended_fab_start_padding = 0x7f0707a8;

  public static final int m3_extended_fab_top_padding = 0x7f0707a9;

  public static final int m3_fab_border_width = 0x7f0707aa;

  public static final int m3_fab_corner_size = 0x7f0707ab;

  public static final int m3_fab_translation_z_hovered_focused = 0x7f0707ac;

  public static final int m3_fab_translation_z_pressed = 0x7f0707ad;

  public static final int m3_large_fab_max_image_size = 0x7f0707ae;

  public static final int m3_large_fab_size = 0x7f0707af;

  public static final int m3_large_text_vertical_offset_adjustment = 0x7f0707b0;

  public static final int m3_menu_elevation = 0x7f0707b1;

  public static final int m3_nav_badge_with_text_vertical_offset = 0x7f0707b2;

  public static final int m3_navigation_drawer_layout_corner_size = 0x7f0707b3;

  public static final int m3_navigation_item_active_indicator_label_padding = 0x7f0707b4;

  public static final int m3_navigation_item_horizontal_padding = 0x7f0707b5;

  public static final int m3_navigation_item_icon_padding = 0x7f0707b6;

  public static final int m3_navigation_item_shape_inset_bottom = 0x7f0707b7;

  public static final int m3_navigation_item_shape_inset_end = 0x7f0707b8;

  public static final int m3_navigation_item_shape_inset_start = 0x7f0707b9;

  public static final int m3_navigation_item_shape_inset_top = 0x7f0707ba;

  public static final int m3_navigation_item_vertical_padding = 0x7f0707bb;

  public static final int m3_navigation_menu_divider_horizontal_padding = 0x7f0707bc;

  public static final int m3_navigation_menu_headline_horizontal_padding = 0x7f0707bd;

  /**
   * Twelve m3_navigation_rail_ fields, 0x7f0707be to 0x7f0707c9; each padding name is followed by
   * its _with_large_font form, as with item_padding_bottom at 0x7f0707c5 and its longer partner at
   * 0x7f0707c6.
   */
  public static final int m3_navigation_rail_default_width = 0x7f0707be;

  public static final int m3_navigation_rail_elevation = 0x7f0707bf;

  public static final int m3_navigation_rail_icon_size = 0x7f0707c0;

  public static final int m3_navigation_rail_item_active_indicator_height = 0x7f0707c1;

  public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x7f0707c2;

  public static final int m3_navigation_rail_item_active_indicator_width = 0x7f0707c3;

  public static final int m3_navigation_rail_item_min_height = 0x7f0707c4;

  public static final int m3_navigation_rail_item_padding_bottom = 0x7f0707c5;

  public static final int m3_navigation_rail_item_padding_bottom_with_large_font = 0x7f0707c6;

  public static final int m3_navigation_rail_item_padding_top = 0x7f0707c7;

  public static final int m3_navigation_rail_item_padding_top_with_large_font = 0x7f0707c8;

  public static final int m3_navigation_rail_label_padding_horizontal = 0x7f0707c9;

  /**
   * Five ripple alpha fields, default, focused, hovered, pressed and selectable_pressed, at
   * 0x7f0707ca to 0x7f0707ce.
   */
  public static final int m3_ripple_default_alpha = 0x7f0707ca;

  public static final int m3_ripple_focused_alpha = 0x7f0707cb;

  public static final int m3_ripple_hovered_alpha = 0x7f0707cc;

  public static final int m3_ripple_pressed_alpha = 0x7f0707cd;

  public static final int m3_ripple_selectable_pressed_alpha = 0x7f0707ce;

  /**
   * Eight m3_searchbar_ fields, 0x7f0707cf to 0x7f0707d6, precede three m3_searchview_ ones
   * because 'b' precedes 'v'.
   */
  public static final int m3_searchbar_elevation = 0x7f0707cf;

  public static final int m3_searchbar_height = 0x7f0707d0;

  public static final int m3_searchbar_margin_horizontal = 0x7f0707d1;

  public static final int m3_searchbar_margin_vertical = 0x7f0707d2;

  public static final int m3_searchbar_outlined_stroke_width = 0x7f0707d3;

  public static final int m3_searchbar_padding_start = 0x7f0707d4;

  public static final int m3_searchbar_text_margin_start_no_navigation_icon = 0x7f0707d5;

  public static final int m3_searchbar_text_size = 0x7f0707d6;

  public static final int m3_searchview_divider_size = 0x7f0707d7;

  public static final int m3_searchview_elevation = 0x7f0707d8;

  public static final int m3_searchview_height = 0x7f0707d9;

  public static final int m3_side_sheet_margin_detached = 0x7f0707da;

  public static final int m3_side_sheet_modal_elevation = 0x7f0707db;

  public static final int m3_side_sheet_standard_elevation = 0x7f0707dc;

  public static final int m3_side_sheet_width = 0x7f0707dd;

  public static final int m3_simple_item_color_hovered_alpha = 0x7f0707de;

  public static final int m3_simple_item_color_selected_alpha = 0x7f0707df;

  public static final int m3_slider_thumb_elevation = 0x7f0707e0;

  public static final int m3_small_fab_max_image_size = 0x7f0707e1;

  public static final int m3_small_fab_size = 0x7f0707e2;

  public static final int m3_snackbar_action_text_color_alpha = 0x7f0707e3;

  public static final int m3_snackbar_margin = 0x7f0707e4;

  /**
   * Six elevation levels, level0 to level5, hold six consecutive values, 0x7f0707e5 to 0x7f0707ea,
   * so level n sits at 0x7f0707e5 plus n.
   */
  public static final int m3_sys_elevation_level0 = 0x7f0707e5;

  public static final int m3_sys_elevation_level1 = 0x7f0707e6;

  public static final int m3_sys_elevation_level2 = 0x7f0707e7;

  public static final int m3_sys_elevation_level3 = 0x7f0707e8;

  public static final int m3_sys_elevation_level4 = 0x7f0707e9;

  public static final int m3_sys_elevation_level5 = 0x7f0707ea;

  /**
   * Thirty-six easing fields, 0x7f0707eb to 0x7f07080e, form nine groups of four in the order x1,
   * x2, y1, y2; the first group covers 0x7f0707eb to 0x7f0707ee.
   */
  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 0x7f0707eb;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 0x7f0707ec;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 0x7f0707ed;

  public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 0x7f0707ee;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 0x7f0707ef;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 0x7f0707f0;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 0x7f0707f1;

  public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 0x7f0707f2;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 0x7f0707f3;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 0x7f0707f4;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 0x7f0707f5;

  public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 0x7f0707f6;

  /**
   * The legacy_ groups sort accelerate, control, decelerate by 'a', 'c', 'd', so the plain
   * legacy_control_ set takes 0x7f0707f7 to 0x7f0707fa, between its two neighbours.
   */
  public static final int m3_sys_motion_easing_legacy_control_x1 = 0x7f0707f7;

  public static final int m3_sys_motion_easing_legacy_control_x2 = 0x7f0707f8;

  public static final int m3_sys_motion_easing_legacy_control_y1 = 0x7f0707f9;

  public static final int m3_sys_motion_easing_legacy_control_y2 = 0x7f0707fa;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 0x7f0707fb;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 0x7f0707fc;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 0x7f0707fd;

  public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 0x7f0707fe;

  /**
   * The linear_ group at 0x7f0707ff to 0x7f070802 is the fifth group of four in this run.
   */
  public static final int m3_sys_motion_easing_linear_control_x1 = 0x7f0707ff;

  public static final int m3_sys_motion_easing_linear_control_x2 = 0x7f070800;

  public static final int m3_sys_motion_easing_linear_control_y1 = 0x7f070801;

  public static final int m3_sys_motion_easing_linear_control_y2 = 0x7f070802;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 0x7f070803;

  public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 0x7f070804;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 0x7f070805;

  public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 0x7f070806;

  public static final int m3_sys_motion_easing_standard_control_x1 = 0x7f070807;

  public static final int m3_sys_motion_easing_standard_control_x2 = 0x7f070808;

  public static final int m3_sys_motion_easing_standard_control_y1 = 0x7f070809;

  public static final int m3_sys_motion_easing_standard_control_y2 = 0x7f07080a;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 0x7f07080b;

  public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 0x7f07080c;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 0x7f07080d;

  public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 0x7f07080e;

  /**
   * Four state-layer opacities, dragged, focus, hover and pressed, at 0x7f07080f to 0x7f070812.
   */
  public static final int m3_sys_state_dragged_state_layer_opacity = 0x7f07080f;

  public static final int m3_sys_state_focus_state_layer_opacity = 0x7f070810;

  public static final int m3_sys_state_hover_state_layer_opacity = 0x7f070811;

  public static final int m3_sys_state_pressed_state_layer_opacity = 0x7f070812;

  public static final int m3_timepicker_display_stroke_width = 0x7f070813;

  public static final int m3_timepicker_window_elevation = 0x7f070814;

  public static final int m3_toolbar_text_size_title = 0x7f070815;

  /**
   * First field after the m3_ run, at 0x7f070816, directly following m3_toolbar_text_size_title at
   * 0x7f070815.
   */
  public static final int main_content_height = 0x7f070816;

  public static final int main_txt_size = 0x7f070817;

  /**
   * Nineteen marg fields, 0x7f070818 to 0x7f07082a, sorted character by character: 25_160, 25_200
   * and 25_50 order by the digit after '_', and marg2_4 falls after marg25_50 because '5' sorts
   * before '_'.
   */
  public static final int marg10_15 = 0x7f070818;

  public static final int marg10_20 = 0x7f070819;

  public static final int marg10_30 = 0x7f07081a;

  public static final int marg12_18 = 0x7f07081b;

  public static final int marg15_20 = 0x7f07081c;

  public static final int marg15_25 = 0x7f07081d;

  public static final int marg20_30 = 0x7f07081e;

  public static final int marg22_32 = 0x7f07081f;

  public static final int marg25_160 = 0x7f070820;

  public static final int marg25_200 = 0x7f070821;

  public static final int marg25_50 = 0x7f070822;

  public static final int marg2_4 = 0x7f070823;

  public static final int marg3_13 = 0x7f070824;

  public static final int marg40_60 = 0x7f070825;

  public static final int marg4_6 = 0x7f070826;

  public static final int marg5_8 = 0x7f070827;

  public static final int marg6_16 = 0x7f070828;

  public static final int marg72_108 = 0x7f070829;

  public static final int marg8_12 = 0x7f07082a;

  /**
   * Three values, 0x7f07082b to 0x7f07082d, are passed over before this field. margin_ sorts after
   * marg8_12 because the digit '8' precedes 'i'.
   */
  public static final int margin_tab = 0x7f07082e;

  /**
   * marn names follow margin_ because 'g' precedes 'n' in the fourth letter.
   */
  public static final int marn0_30 = 0x7f07082f;

  public static final int marn5_15 = 0x7f070830;

  /**
   * Thirty-seven material_ fields run 0x7f070831 to 0x7f070855; the fourteen material_clock_
   * fields among them take 0x7f070832 to 0x7f07083f.
   */
  public static final int material_bottom_sheet_max_width = 0x7f070831;

  public static final int material_clock_display_height = 0x7f070832;

  public static final int material_clock_display_padding = 0x7f070833;

  public static final int material_clock_display_width = 0x7f070834;

  public static final int material_clock_face_margin_bottom = 0x7f070835;

  public static final int material_clock_face_margin_top = 0x7f070836;

  public static final int material_clock_hand_center_dot_radius = 0x7f070837;

  public static final int material_clock_hand_padding = 0x7f070838;

  public static final int material_clock_hand_stroke_width = 0x7f070839;

  public static final int material_clock_number_text_size = 0x7f07083a;

  public static final int material_clock_period_toggle_height = 0x7f07083b;

  public static final int material_clock_period_toggle_horizontal_gap = 0x7f07083c;

  public static final int material_clock_period_toggle_vertical_gap = 0x7f07083d;

  public static final int material_clock_period_toggle_width = 0x7f07083e;

  public static final int material_clock_size = 0x7f07083f;

  public static final int material_cursor_inset = 0x7f070840;

  public static final int material_cursor_width = 0x7f070841;

  public static final int material_divider_thickness = 0x7f070842;

  public static final int material_emphasis_disabled = 0x7f070843;

  public static final int material_emphasis_disabled_background = 0x7f070844;

  public static final int material_emphasis_high_type = 0x7f070845;

  public static final int material_emphasis_medium = 0x7f070846;

  /**
   * The font_1_3 pair sorts before the font_2_0 pair because '1' precedes '2', giving 0x7f070847,
   * 0x7f070848 and then 0x7f070849, 0x7f07084a.
   */
  public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f070847;

  public static final int material_filled_edittext_font_1_3_padding_top = 0x7f070848;

  public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f070849;

  public static final int material_filled_edittext_font_2_0_padding_top = 0x7f07084a;

  public static final int material_font_1_3_box_collapsed_padding_top = 0x7f07084b;

  public static final int material_font_2_0_box_collapsed_padding_top = 0x7f07084c;

  public static final int material_helper_text_default_padding_top = 0x7f07084d;

  public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f07084e;

  public static final int material_helper_text_font_1_3_padding_top = 0x7f07084f;

  public static final int material_input_text_to_prefix_suffix_padding = 0x7f070850;

  public static final int material_textinput_default_width = 0x7f070851;

  public static final int material_textinput_max_width = 0x7f070852;

  public static final int material_textinput_min_width = 0x7f070853;

  public static final int material_time_picker_minimum_screen_height = 0x7f070854;

  public static final int material_time_picker_minimum_screen_width = 0x7f070855;

  /**
   * The widest gap in the class: 0x7f070856 through 0x7f070879, 36 values, are passed over before
   * this field at 0x7f07087a.
   */
  public static final int mealpan_ht = 0x7f07087a;

  public static final int media_grid_size = 0x7f07087b;

  public static final int media_grid_spacing = 0x7f07087c;

  /**
   * Sixty mines fields fill 0x7f07087d to 0x7f0708b8, every one with the mdp ending and a number
   * from 1 to 60, again sorted as text.
   */
  public static final int mines10mdp = 0x7f07087d;

  public static final int mines11mdp = 0x7f07087e;

  public static final int mines12mdp = 0x7f07087f;

  public static final int mines13mdp = 0x7f070880;

  public static final int mines14mdp = 0x7f070881;

  public static final int mines15mdp = 0x7f070882;

  public static final int mines16mdp = 0x7f070883;

  public static final int mines17mdp = 0x7f070884;

  public static final int mines18mdp = 0x7f070885;

  public static final int mines19mdp = 0x7f070886;

  /**
   * mines1mdp follows mines19mdp because '9' precedes 'm'; it takes 0x7f070887, one after
   * 0x7f070886.
   */
  public static final int mines1mdp = 0x7f070887;

  public static final int mines20mdp = 0x7f070888;

  public static final int mines21mdp = 0x7f070889;

  public static final int mines22mdp = 0x7f07088a;

  public static final int mines23mdp = 0x7f07088b;

  public static final int mines24mdp = 0x7f07088c;

  public static final int mines25mdp = 0x7f07088d;

  public static final int mines26mdp = 0x7f07088e;

  public static final int mines27mdp = 0x7f07088f;

  public static final int mines28mdp = 0x7f070890;

  public static final int mines29mdp = 0x7f070891;

  public static final int mines2mdp = 0x7f070892;

  /**
   * Each later ten is eleven fields long, n0 to n9 and then n, so mines20mdp is 0x7f070888 and
   * this one, mines30mdp, is 0x7f070893.
   */
  public static final int mines30mdp = 0x7f070893;

  public static final int mines31mdp = 0x7f070894;

  public static final int mines32mdp = 0x7f070895;

  public static final int mines33mdp = 0x7f070896;

  public static final int mines34mdp = 0x7f070897;

  public static final int mines35mdp = 0x7f070898;

  public static final int mines36mdp = 0x7f070899;

  public static final int mines37mdp = 0x7f07089a;

  public static final int mines38mdp = 0x7f07089b;

  public static final int mines39mdp = 0x7f07089c;

  public static final int mines3mdp = 0x7f07089d;

  public static final int mines40mdp = 0x7f07089e;

  public static final int mines41mdp = 0x7f07089f;

  public static final int mines42mdp = 0x7f0708a0;

  public static final int mines43mdp = 0x7f0708a1;

  public static final int mines44mdp = 0x7f0708a2;

  public static final int mines45mdp = 0x7f0708a3;

  public static final int mines46mdp = 0x7f0708a4;

  public static final int mines47mdp = 0x7f0708a5;

  public static final int mines48mdp = 0x7f0708a6;

  public static final int mines49mdp = 0x7f0708a7;

  public static final int mines4mdp = 0x7f0708a8;

  public static final int mines50mdp = 0x7f0708a9;

  public static final int mines51mdp = 0x7f0708aa;

  public static final int mines52mdp = 0x7f0708ab;

  public static final int mines53mdp = 0x7f0708ac;

  public static final int mines54mdp = 0x7f0708ad;

  public static final int mines55mdp = 0x7f0708ae;

  public static final int mines56mdp = 0x7f0708af;

  public static final int mines57mdp = 0x7f0708b0;

  public static final int mines58mdp = 0x7f0708b1;

  public static final int mines59mdp = 0x7f0708b2;

  public static final int mines5mdp = 0x7f0708b3;

  public static final int mines60mdp = 0x7f0708b4;

  /**
   * Only 60 exists among the sixties, so mines6mdp directly follows mines60mdp, and 7, 8 and 9
   * close the group at 0x7f0708b6 to 0x7f0708b8.
   */
  public static final int mines6mdp = 0x7f0708b5;

  public static final int mines7mdp = 0x7f0708b6;

  public static final int mines8mdp = 0x7f0708b7;

  public static final int mines9mdp = 0x7f0708b8;

  /**
   * 0x7f0708b9 is passed over. Thirty-three mrgn fields follow, through 0x7f0708da; mrgn1_11 comes
   * after mrgn15_30 because '5' sorts before '_'.
   */
  public static final int mrgn10_20 = 0x7f0708ba;

  public static final int mrgn15_30 = 0x7f0708bb;

  public static final int mrgn1_11 = 0x7f0708bc;

  public static final int mrgn250_350 = 0x7f0708bd;

  public static final int mrgn7_14 = 0x7f0708be;

  /**
   * Underscore names come after digit names, mrgn7_14 at 0x7f0708be then this at 0x7f0708bf, and
   * before mrgnbtm_, because '_' (code 95) lies between the digits and the lower-case letters.
   */
  public static final int mrgn_12 = 0x7f0708bf;

  public static final int mrgn_16 = 0x7f0708c0;

  public static final int mrgn_3_6 = 0x7f0708c1;

  public static final int mrgn_4_7 = 0x7f0708c2;

  public static final int mrgn_5_10 = 0x7f0708c3;

  public static final int mrgn_5_15 = 0x7f0708c4;

  public static final int mrgnbtm_10 = 0x7f0708c5;

  public static final int mrgnbtm_12 = 0x7f0708c6;

  public static final int mrgnbtm_40 = 0x7f0708c7;

  public static final int mrgnbtm_60_90 = 0x7f0708c8;

  public static final int mrgnleft_10 = 0x7f0708c9;

  public static final int mrgnleft_16 = 0x7f0708ca;

  public static final int mrgnleft_20 = 0x7f0708cb;

  public static final int mrgnleft_8 = 0x7f0708cc;

  /**
   * mrgnright5 comes before mrgnright_10 because '5' sorts before '_', giving 0x7f0708cd and
   * 0x7f0708ce.
   */
  public static final int mrgnright5 = 0x7f0708cd;

  public static final int mrgnright_10 = 0x7f0708ce;

  public static final int mrgnright_12 = 0x7f0708cf;

  public static final int mrgnright_16 = 0x7f0708d0;

  public static final int mrgnright_20 = 0x7f0708d1;

  public static final int mrgntop12 = 0x7f0708d2;

  public static final int mrgntop15 = 0x7f0708d3;

  public static final int mrgntop16_25 = 0x7f0708d4;

  /**
   * mrgntop_1 at 0x7f0708d5 precedes mrgntop_10 at 0x7f0708d6 because a name that prefixes another
   * sorts first, and both follow mrgntop16_25 since '1' precedes '_'.
   */
  public static final int mrgntop_1 = 0x7f0708d5;

  public static final int mrgntop_10 = 0x7f0708d6;

  public static final int mrgntop_15 = 0x7f0708d7;

  public static final int mrgntop_20 = 0x7f0708d8;

  public static final int mrgntop_5 = 0x7f0708d9;

  public static final int mrgntop_72 = 0x7f0708da;

  /**
   * 198 mtrl_ fields follow without a break, 0x7f0708db through 0x7f0709a0; they come after mrgn
   * because 't' follows 'r' in the second letter.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0708db;

  public static final int mtrl_alert_dialog_background_inset_end = 0x7f0708dc;

  public static final int mtrl_alert_dialog_background_inset_start = 0x7f0708dd;

  public static final int mtrl_alert_dialog_background_inset_top = 0x7f0708de;

  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0708df;

  /**
   * Eight mtrl_badge_ fields, 0x7f0708e0 to 0x7f0708e7; with_text_size is last because 'w' follows
   * every other starting letter in the set.
   */
  public static final int mtrl_badge_horizontal_edge_offset = 0x7f0708e0;

  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0708e1;

  public static final int mtrl_badge_size = 0x7f0708e2;

  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0708e3;

  public static final int mtrl_badge_text_size = 0x7f0708e4;

  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f0708e5;

  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f0708e6;

  public static final int mtrl_badge_with_text_size = 0x7f0708e7;

  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0708e8;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0708e9;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0708ea;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0708eb;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0708ec;

  public static final int mtrl_bottomappbar_height = 0x7f0708ed;

  /**
   * Twenty-four mtrl_btn_ fields, 0x7f0708ee to 0x7f070905; the bare btn_z comes last because 'z'
   * follows all the other segments.
   */
  public static final int mtrl_btn_corner_radius = 0x7f0708ee;

  public static final int mtrl_btn_dialog_btn_min_width = 0x7f0708ef;

  public static final int mtrl_btn_disabled_elevation = 0x7f0708f0;

  public static final int mtrl_btn_disabled_z = 0x7f0708f1;

  public static final int mtrl_btn_elevation = 0x7f0708f2;

  public static final int mtrl_btn_focused_z = 0x7f0708f3;

  public static final int mtrl_btn_hovered_z = 0x7f0708f4;

  public static final int mtrl_btn_icon_btn_padding_left = 0x7f0708f5;

  public static final int mtrl_btn_icon_padding = 0x7f0708f6;

  public static final int mtrl_btn_inset = 0x7f0708f7;

  public static final int mtrl_btn_letter_spacing = 0x7f0708f8;

  public static final int mtrl_btn_max_width = 0x7f0708f9;

  public static final int mtrl_btn_padding_bottom = 0x7f0708fa;

  public static final int mtrl_btn_padding_left = 0x7f0708fb;

  public static final int mtrl_btn_padding_right = 0x7f0708fc;

  public static final int mtrl_btn_padding_top = 0x7f0708fd;

  public static final int mtrl_btn_pressed_z = 0x7f0708fe;

  public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0708ff;

  public static final int mtrl_btn_stroke_size = 0x7f070900;

  public static final int mtrl_btn_text_btn_icon_padding = 0x7f070901;

  public static final int mtrl_btn_text_btn_padding_left = 0x7f070902;

  public static final int mtrl_btn_text_btn_padding_right = 0x7f070903;

  public static final int mtrl_btn_text_size = 0x7f070904;

  public static final int mtrl_btn_z = 0x7f070905;

  /**
   * Forty-two mtrl_calendar_ fields, 0x7f070906 to 0x7f07092f; day_width (0x7f070910) comes before
   * days_of_week_height (0x7f070911) because '_' sorts before 's'.
   */
  public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f070906;

  public static final int mtrl_calendar_action_height = 0x7f070907;

  public static final int mtrl_calendar_action_padding = 0x7f070908;

  public static final int mtrl_calendar_bottom_padding = 0x7f070909;

  public static final int mtrl_calendar_content_padding = 0x7f07090a;

  public static final int mtrl_calendar_day_corner = 0x7f07090b;

  public static final int mtrl_calendar_day_height = 0x7f07090c;

  public static final int mtrl_calendar_day_horizontal_padding = 0x7f07090d;

  public static final int mtrl_calendar_day_today_stroke = 0x7f07090e;

  public static final int mtrl_calendar_day_vertical_padding = 0x7f07090f;

  public static final int mtrl_calendar_day_width = 0x7f070910;

  public static final int mtrl_calendar_days_of_week_height = 0x7f070911;

  public static final int mtrl_calendar_dialog_background_inset = 0x7f070912;

  public static final int mtrl_calendar_header_content_padding = 0x7f070913;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070914;

  public static final int mtrl_calendar_header_divider_thickness = 0x7f070915;

  public static final int mtrl_calendar_header_height = 0x7f070916;

  public static final int mtrl_calendar_header_height_fullscreen = 0x7f070917;

  public static final int mtrl_calendar_header_selection_line_height = 0x7f070918;

  public static final int mtrl_calendar_header_text_padding = 0x7f070919;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f07091a;

  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f07091b;

  public static final int mtrl_calendar_landscape_header_width = 0x7f07091c;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f07091d;

  public static final int mtrl_calendar_month_horizontal_padding = 0x7f07091e;

  public static final int mtrl_calendar_month_vertical_padding = 0x7f07091f;

  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070920;

  public static final int mtrl_calendar_navigation_height = 0x7f070921;

  public static final int mtrl_calendar_navigation_top_padding = 0x7f070922;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070923;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070924;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070925;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070926;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070927;

  public static final int mtrl_calendar_text_input_padding_top = 0x7f070928;

  public static final int mtrl_calendar_title_baseline_to_top = 0x7f070929;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07092a;

  public static final int mtrl_calendar_year_corner = 0x7f07092b;

  public static final int mtrl_calendar_year_height = 0x7f07092c;

  public static final int mtrl_calendar_year_horizontal_padding = 0x7f07092d;

  public static final int mtrl_calendar_year_vertical_padding = 0x7f07092e;

  public static final int mtrl_calendar_year_width = 0x7f07092f;

  public static final int mtrl_card_checked_icon_margin = 0x7f070930;

  public static final int mtrl_card_checked_icon_size = 0x7f070931;

  public static final int mtrl_card_corner_radius = 0x7f070932;

  public static final int mtrl_card_dragged_z = 0x7f070933;

  public static final int mtrl_card_elevation = 0x7f070934;

  public static final int mtrl_card_spacing = 0x7f070935;

  public static final int mtrl_chip_pressed_translation_z = 0x7f070936;

  public static final int mtrl_chip_text_size = 0x7f070937;

  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070938;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070939;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07093a;

  /**
   * Sixteen mtrl_extended_fab_ fields, 0x7f07093b to 0x7f07094a, followed by four mtrl_fab_ ones
   * because 'e' precedes 'f'.
   */
  public static final int mtrl_extended_fab_bottom_padding = 0x7f07093b;

  public static final int mtrl_extended_fab_disabled_elevation = 0x7f07093c;

  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f07093d;

  public static final int mtrl_extended_fab_elevation = 0x7f07093e;

  public static final int mtrl_extended_fab_end_padding = 0x7f07093f;

  public static final int mtrl_extended_fab_end_padding_icon = 0x7f070940;

  public static final int mtrl_extended_fab_icon_size = 0x7f070941;

  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070942;

  public static final int mtrl_extended_fab_min_height = 0x7f070943;

  public static final int mtrl_extended_fab_min_width = 0x7f070944;

  public static final int mtrl_extended_fab_start_padding = 0x7f070945;

  public static final int mtrl_extended_fab_start_padding_icon = 0x7f070946;

  public static final int mtrl_extended_fab_top_padding = 0x7f070947;

  public static final int mtrl_extended_fab_translation_z_base = 0x7f070948;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070949;

  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07094a;

  public static final int mtrl_fab_elevation = 0x7f07094b;

  public static final int mtrl_fab_min_touch_target = 0x7f07094c;

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07094d;

  public static final int mtrl_fab_translation_z_pressed = 0x7f07094e;

  /**
   * Eight ripple alphas, four high_ then four low_, 0x7f07094f to 0x7f070956; inside each half the
   * order is default, focused, hovered, pressed.
   */
  public static final int mtrl_high_ripple_default_alpha = 0x7f07094f;

  public static final int mtrl_high_ripple_focused_alpha = 0x7f070950;

  public static final int mtrl_high_ripple_hovered_alpha = 0x7f070951;

  public static final int mtrl_high_ripple_pressed_alpha = 0x7f070952;

  public static final int mtrl_low_ripple_default_alpha = 0x7f070953;

  public static final int mtrl_low_ripple_focused_alpha = 0x7f070954;

  public static final int mtrl_low_ripple_hovered_alpha = 0x7f070955;

  public static final int mtrl_low_ripple_pressed_alpha = 0x7f070956;

  public static final int mtrl_min_touch_target_size = 0x7f070957;

  public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f070958;

  public static final int mtrl_navigation_bar_item_default_margin = 0x7f070959;

  public static final int mtrl_navigation_elevation = 0x7f07095a;

  public static final int mtrl_navigation_item_horizontal_padding = 0x7f07095b;

  public static final int mtrl_navigation_item_icon_padding = 0x7f07095c;

  public static final int mtrl_navigation_item_icon_size = 0x7f07095d;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07095e;

  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f07095f;

  public static final int mtrl_navigation_rail_active_text_size = 0x7f070960;

  public static final int mtrl_navigation_rail_compact_width = 0x7f070961;

  public static final int mtrl_navigation_rail_default_width = 0x7f070962;

  public static final int mtrl_navigation_rail_elevation = 0x7f070963;

  public static final int mtrl_navigation_rail_icon_margin = 0x7f070964;

  public static final int mtrl_navigation_rail_icon_size = 0x7f070965;

  public static final int mtrl_navigation_rail_margin = 0x7f070966;

  public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f070967;

  public static final int mtrl_navigation_rail_text_size = 0x7f070968;

  /**
   * Twelve mtrl_progress_circular_ fields, 0x7f070969 to 0x7f070974; each bare name (inset, size)
   * comes before its _extra_small, _medium and _small forms.
   */
  public static final int mtrl_progress_circular_inset = 0x7f070969;

  public static final int mtrl_progress_circular_inset_extra_small = 0x7f07096a;

  public static final int mtrl_progress_circular_inset_medium = 0x7f07096b;

  public static final int mtrl_progress_circular_inset_small = 0x7f07096c;

  public static final int mtrl_progress_circular_radius = 0x7f07096d;

  public static final int mtrl_progress_circular_size = 0x7f07096e;

  public static final int mtrl_progress_circular_size_extra_small = 0x7f07096f;

  public static final int mtrl_progress_circular_size_medium = 0x7f070970;

  public static final int mtrl_progress_circular_size_small = 0x7f070971;

  public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f070972;

  public static final int mtrl_progress_circular_track_thickness_medium = 0x7f070973;

  public static final int mtrl_progress_circular_track_thickness_small = 0x7f070974;

  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f070975;

  public static final int mtrl_progress_track_thickness = 0x7f070976;

  /**
   * Three corner sizes, large, medium, small, at 0x7f070977 to 0x7f070979, in letter order.
   */
  public static final int mtrl_shape_corner_size_large_component = 0x7f070977;

  public static final int mtrl_shape_corner_size_medium_component = 0x7f070978;

  public static final int mtrl_shape_corner_size_small_component = 0x7f070979;

  /**
   * Eleven mtrl_slider_ fields, 0x7f07097a to 0x7f070984.
   */
  public static final int mtrl_slider_halo_radius = 0x7f07097a;

  public static final int mtrl_slider_label_padding = 0x7f07097b;

  public static final int mtrl_slider_label_radius = 0x7f07097c;

  public static final int mtrl_slider_label_square_side = 0x7f07097d;

  public static final int mtrl_slider_thumb_elevation = 0x7f07097e;

  public static final int mtrl_slider_thumb_radius = 0x7f07097f;

  public static final int mtrl_slider_tick_min_spacing = 0x7f070980;

  public static final int mtrl_slider_tick_radius = 0x7f070981;

  public static final int mtrl_slider_track_height = 0x7f070982;

  public static final int mtrl_slider_track_side_padding = 0x7f070983;

  public static final int mtrl_slider_widget_height = 0x7f070984;

  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070985;

  public static final int mtrl_snackbar_background_corner_radius = 0x7f070986;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070987;

  public static final int mtrl_snackbar_margin = 0x7f070988;

  public static final int mtrl_snackbar_message_margin_horizontal = 0x7f070989;

  public static final int mtrl_snackbar_padding_horizontal = 0x7f07098a;

  public static final int mtrl_switch_text_padding = 0x7f07098b;

  public static final int mtrl_switch_thumb_elevation = 0x7f07098c;

  public static final int mtrl_switch_thumb_icon_size = 0x7f07098d;

  public static final int mtrl_switch_thumb_size = 0x7f07098e;

  public static final int mtrl_switch_track_height = 0x7f07098f;

  public static final int mtrl_switch_track_width = 0x7f070990;

  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070991;

  public static final int mtrl_textinput_box_corner_radius_small = 0x7f070992;

  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070993;

  public static final int mtrl_textinput_box_stroke_width_default = 0x7f070994;

  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070995;

  public static final int mtrl_textinput_counter_margin_start = 0x7f070996;

  public static final int mtrl_textinput_end_icon_margin_start = 0x7f070997;

  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070998;

  public static final int mtrl_textinput_start_icon_margin_end = 0x7f070999;

  public static final int mtrl_toolbar_default_height = 0x7f07099a;

  /**
   * Five camel-case tooltip fields, arrowSize, cornerSize, minHeight, minWidth, padding, at
   * 0x7f07099b to 0x7f07099f; minHeight precedes minWidth as 'H' (code 72) precedes 'W' (code 87).
   */
  public static final int mtrl_tooltip_arrowSize = 0x7f07099b;

  public static final int mtrl_tooltip_cornerSize = 0x7f07099c;

  public static final int mtrl_tooltip_minHeight = 0x7f07099d;

  public static final int mtrl_tooltip_minWidth = 0x7f07099e;

  public static final int mtrl_tooltip_padding = 0x7f07099f;

  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f0709a0;

  /**
   * First field after the mtrl_ run at 0x7f0709a1, since 'u' follows 't' in the second letter.
   */
  public static final int mudra_for_bac = 0x7f0709a1;

  public static final int mudra_txt = 0x7f0709a2;

  /**
   * navDrawer_ precedes nav_drawer_ because upper-case 'D' (code 68) sorts before '_' (code 95).
   */
  public static final int navDrawer_header_height = 0x7f0709a3;

  public static final int nav_drawer_width = 0x7f0709a4;

  public static final int nav_header_height = 0x7f0709a5;

  /**
   * Fifteen notification_ fields, 0x7f0709a6 to 0x7f0709b4; top_pad comes before
   * top_pad_large_text as its prefix.
   */
  public static final int notification_action_icon_size = 0x7f0709a6;

  public static final int notification_action_text_size = 0x7f0709a7;

  public static final int notification_big_circle_margin = 0x7f0709a8;

  public static final int notification_content_margin_start = 0x7f0709a9;

  public static final int notification_large_icon_height = 0x7f0709aa;

  public static final int notification_large_icon_width = 0x7f0709ab;

  public static final int notification_main_column_padding_top = 0x7f0709ac;

  public static final int notification_media_narrow_margin = 0x7f0709ad;

  public static final int notification_right_icon_size = 0x7f0709ae;

  public static final int notification_right_side_padding_top = 0x7f0709af;

  public static final int notification_small_icon_background_padding = 0x7f0709b0;

  public static final int notification_small_icon_size_as_large = 0x7f0709b1;

  public static final int notification_subtext_size = 0x7f0709b2;

  public static final int notification_top_pad = 0x7f0709b3;

  public static final int notification_top_pad_large_text = 0x7f0709b4;

  /**
   * pad20_25, pad24_35, pad30_45 and then pad_4 run 0x7f0709b5 to 0x7f0709b8, the digit names
   * first because digits sort before '_'.
   */
  public static final int pad20_25 = 0x7f0709b5;

  public static final int pad24_35 = 0x7f0709b6;

  public static final int pad30_45 = 0x7f0709b7;

  public static final int pad_4 = 0x7f0709b8;

  public static final int padbtm_30 = 0x7f0709b9;

  /**
   * 0x7f0709ba is passed over after padbtm_30 at 0x7f0709b9.
   */
  public static final int padleft_10 = 0x7f0709bb;

  public static final int padright_10 = 0x7f0709bc;

  public static final int padtop_24 = 0x7f0709bd;

  /**
   * Seven paint_ fields, 0x7f0709be to 0x7f0709c4, with the five margins in the text order 16, 24,
   * 32, 4, 8.
   */
  public static final int paint_fragment_margin_16 = 0x7f0709be;

  public static final int paint_fragment_margin_24 = 0x7f0709bf;

  public static final int paint_fragment_margin_32 = 0x7f0709c0;

  public static final int paint_fragment_margin_4 = 0x7f0709c1;

  public static final int paint_fragment_margin_8 = 0x7f0709c2;

  public static final int paint_tablayout_tab_radius = 0x7f0709c3;

  public static final int paint_toolbar_text_size = 0x7f0709c4;

  /**
   * Twelve values, 0x7f0709c5 through 0x7f0709d0, are passed over before this field.
   */
  public static final int preference_dropdown_padding_start = 0x7f0709d1;

  public static final int preference_icon_minWidth = 0x7f0709d2;

  public static final int preference_seekbar_padding_horizontal = 0x7f0709d3;

  public static final int preference_seekbar_padding_vertical = 0x7f0709d4;

  public static final int preference_seekbar_value_minWidth = 0x7f0709d5;

  /**
   * preferences_ names follow every preference_ name because '_' sorts before 's', taking
   * 0x7f0709d6 and 0x7f0709d7.
   */
  public static final int preferences_detail_width = 0x7f0709d6;

  public static final int preferences_header_width = 0x7f0709d7;

  public static final int progressht_4 = 0x7f0709d8;

  public static final int sheetCornerValue = 0x7f0709d9;

  /**
   * Six size fields sort as text, 100_200, 120_240, 200_300, 20_40, 75_100, 80_200, at 0x7f0709da
   * to 0x7f0709df; size20_40 follows size200_300 because '0' precedes '_'.
   */
  public static final int size100_200 = 0x7f0709da;

  public static final int size120_240 = 0x7f0709db;

  public static final int size200_300 = 0x7f0709dc;

  public static final int size20_40 = 0x7f0709dd;

  public static final int size75_100 = 0x7f0709de;

  public static final int size80_200 = 0x7f0709df;

  public static final int sliding_pane_detail_pane_width = 0x7f0709e0;

  /**
   * Sorts before the space_ names because upper-case 'F' (code 70) precedes '_' (code 95), taking
   * 0x7f0709e1.
   */
  public static final int spaceForPaintFragment_16dp = 0x7f0709e1;

  public static final int space_centre_button_default_size = 0x7f0709e2;

  public static final int space_centre_button_margin = 0x7f0709e3;

  public static final int space_item_icon_default_size = 0x7f0709e4;

  public static final int space_item_icon_only_size = 0x7f0709e5;

  public static final int space_item_text_default_size = 0x7f0709e6;

  public static final int space_navigation_height = 0x7f0709e7;

  /**
   * spacing_ follows space_ because 'e' precedes 'i' in the fifth letter.
   */
  public static final int spacing_normal = 0x7f0709e8;

  /**
   * Seven splashscreen_ fields, 0x7f0709e9 to 0x7f0709ef; the icon_mask_ names come before
   * icon_size ones because 'm' precedes 's'.
   */
  public static final int splashscreen_icon_mask_size_no_background = 0x7f0709e9;

  public static final int splashscreen_icon_mask_size_with_background = 0x7f0709ea;

  public static final int splashscreen_icon_mask_stroke_no_background = 0x7f0709eb;

  public static final int splashscreen_icon_mask_stroke_with_background = 0x7f0709ec;

  public static final int splashscreen_icon_size = 0x7f0709ed;

  public static final int splashscreen_icon_size_no_background = 0x7f0709ee;

  public static final int splashscreen_icon_size_with_background = 0x7f0709ef;

  /**
   * 105, 155 and 55 sort as text, giving 0x7f0709f0, 0x7f0709f1 and 0x7f0709f2.
   */
  public static final int standard_105 = 0x7f0709f0;

  public static final int standard_155 = 0x7f0709f1;

  public static final int standard_55 = 0x7f0709f2;

  /**
   * 0x7f0709f3 is passed over before this field.
   */
  public static final int status_bar_height = 0x7f0709f4;

  /**
   * Five subtitle_ fields, 0x7f0709f5 to 0x7f0709f9, with the two shadow_ ones last in
   * offset-then-radius order.
   */
  public static final int subtitle_big = 0x7f0709f5;

  public static final int subtitle_corner_radius = 0x7f0709f6;

  public static final int subtitle_outline_width = 0x7f0709f7;

  public static final int subtitle_shadow_offset = 0x7f0709f8;

  public static final int subtitle_shadow_radius = 0x7f0709f9;

  /**
   * Ten fields sharing this prefix run 0x7f0709fa to 0x7f070a03 without a break.
   */
  public static final int ted_image_picker_album_text_max_width = 0x7f0709fa;

  public static final int ted_image_picker_album_width = 0x7f0709fb;

  public static final int ted_image_picker_done_button_horizontal_padding = 0x7f0709fc;

  public static final int ted_image_picker_done_button_vertical_padding = 0x7f0709fd;

  public static final int ted_image_picker_menu_width = 0x7f0709fe;

  public static final int ted_image_picker_selected_image_clear_size = 0x7f0709ff;

  public static final int ted_image_picker_selected_image_margin = 0x7f070a00;

  public static final int ted_image_picker_selected_image_size = 0x7f070a01;

  public static final int ted_image_picker_selected_view_height = 0x7f070a02;

  public static final int ted_image_picker_zoom_size = 0x7f070a03;

  /**
   * 0x7f070a04 is passed over before this field, and 0x7f070a06 after it; text20sp_30 precedes
   * text_margin because '2' sorts before '_'.
   */
  public static final int text20sp_30 = 0x7f070a05;

  public static final int text_margin = 0x7f070a07;

  public static final int text_sticker_round_corner_value = 0x7f070a08;

  /**
   * textrest_timer and textsize20sp follow the text_ names because '_' sorts before 'r' and 's'.
   */
  public static final int textrest_timer = 0x7f070a09;

  public static final int textsize20sp = 0x7f070a0a;

  public static final int thumb_video_height = 0x7f070a0b;

  public static final int thumb_video_width = 0x7f070a0c;

  /**
   * timer240_540, timerht180_540, timerht_180, timerhtrest take 0x7f070a0d to 0x7f070a10; within
   * timerht the digit, then '_', then 'r' decide the order.
   */
  public static final int timer240_540 = 0x7f070a0d;

  public static final int timerht180_540 = 0x7f070a0e;

  public static final int timerht_180 = 0x7f070a0f;

  public static final int timerhtrest = 0x7f070a10;

  public static final int title_big = 0x7f070a11;

  /**
   * tool_bar_ names precede toolbar_ and tooltip_ because '_' sorts before 'b' and 't', giving
   * 0x7f070a12 to 0x7f070a14 before toolbar_elevation at 0x7f070a15.
   */
  public static final int tool_bar_height = 0x7f070a12;

  public static final int tool_bar_icon_margin = 0x7f070a13;

  public static final int tool_bar_text_margin = 0x7f070a14;

  public static final int toolbar_elevation = 0x7f070a15;

  /**
   * Eight tooltip_ fields, 0x7f070a16 to 0x7f070a1d; the precise_anchor_ pair comes before the
   * y_offset_ pair by 'p' and 'y'.
   */
  public static final int tooltip_corner_radius = 0x7f070a16;

  public static final int tooltip_horizontal_padding = 0x7f070a17;

  public static final int tooltip_margin = 0x7f070a18;

  public static final int tooltip_precise_anchor_extra_offset = 0x7f070a19;

  public static final int tooltip_precise_anchor_threshold = 0x7f070a1a;

  public static final int tooltip_vertical_padding = 0x7f070a1b;

  public static final int tooltip_y_offset_non_touch = 0x7f070a1c;

  public static final int tooltip_y_offset_touch = 0x7f070a1d;

  public static final int trng_hdg_txt = 0x7f070a1e;

  /**
   * Four fields sharing this prefix take 0x7f070a1f to 0x7f070a22; maxheight precedes minheight
   * since 'a' precedes 'i'.
   */
  public static final int tt_video_container_maxheight = 0x7f070a1f;

  public static final int tt_video_container_minheight = 0x7f070a20;

  public static final int tt_video_cover_padding_horizon = 0x7f070a21;

  public static final int tt_video_cover_padding_vertical = 0x7f070a22;

  /**
   * Eighteen txt fields, 0x7f070a23 to 0x7f070a34; txt12 precedes txt12_16 as its prefix.
   */
  public static final int txt12 = 0x7f070a23;

  public static final int txt12_16 = 0x7f070a24;

  public static final int txt14_20 = 0x7f070a25;

  public static final int txt15_20 = 0x7f070a26;

  public static final int txt15_25 = 0x7f070a27;

  public static final int txt16_20 = 0x7f070a28;

  public static final int txt16_22 = 0x7f070a29;

  public static final int txt16_25 = 0x7f070a2a;

  public static final int txt18_24 = 0x7f070a2b;

  public static final int txt18_28 = 0x7f070a2c;

  public static final int txt20_25 = 0x7f070a2d;

  public static final int txt20_28 = 0x7f070a2e;

  public static final int txt20_40 = 0x7f070a2f;

  public static final int txt22_28 = 0x7f070a30;

  public static final int txt25_30 = 0x7f070a31;

  public static final int txt50_75 = 0x7f070a32;

  /**
   * txt_20 and txt_50 come after txt50_75 because '5' sorts before '_'.
   */
  public static final int txt_20 = 0x7f070a33;

  public static final int txt_50 = 0x7f070a34;

  /**
   * Twenty-two fields sharing this prefix run 0x7f070a35 to 0x7f070a4a without a break.
   */
  public static final int ucrop_default_crop_frame_stoke_width = 0x7f070a35;

  public static final int ucrop_default_crop_grid_stoke_width = 0x7f070a36;

  public static final int ucrop_default_crop_logo_size = 0x7f070a37;

  public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f070a38;

  public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f070a39;

  public static final int ucrop_default_crop_rect_min_size = 0x7f070a3a;

  public static final int ucrop_height_crop_aspect_ratio_text = 0x7f070a3b;

  public static final int ucrop_height_divider_shadow = 0x7f070a3c;

  public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f070a3d;

  public static final int ucrop_height_wrapper_controls = 0x7f070a3e;

  public static final int ucrop_height_wrapper_states = 0x7f070a3f;

  public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f070a40;

  public static final int ucrop_margin_top_controls_text = 0x7f070a41;

  public static final int ucrop_margin_top_widget_text = 0x7f070a42;

  public static final int ucrop_padding_crop_frame = 0x7f070a43;

  public static final int ucrop_progress_size = 0x7f070a44;

  public static final int ucrop_size_dot_scale_text_view = 0x7f070a45;

  public static final int ucrop_size_wrapper_rotate_button = 0x7f070a46;

  public static final int ucrop_text_size_controls_text = 0x7f070a47;

  public static final int ucrop_text_size_widget_text = 0x7f070a48;

  public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f070a49;

  public static final int ucrop_width_middle_wheel_progress_line = 0x7f070a4a;

  /**
   * subtitle precedes title inside video_thumb_ because 's' precedes 't', giving 0x7f070a4b and
   * 0x7f070a4c.
   */
  public static final int video_thumb_subtitle = 0x7f070a4b;

  public static final int video_thumb_title = 0x7f070a4c;

  public static final int view_bottom_margin = 0x7f070a4d;

  /**
   * view_bottom_margin precedes the viewht names because '_' sorts before 'h'.
   */
  public static final int viewht_1 = 0x7f070a4e;

  /**
   * Highest value in the class, 0x7f070a4f, which is 2131167823 in decimal; the span from
   * 0x7f070000 holds 2640 values, 2550 of them taken by fields.
   */
  public static final int viewht_2_5 = 0x7f070a4f;
}
