/*
 * Defines the app's resource ids as int constants, with one static nested class per resource kind
 * and a group of attribute-id arrays with index constants into them. Nothing here computes
 * anything: callers read a field such as Resources2.Layouts.a and pass the number on, so the only
 * state is these ints and the three int arrays in StyleableGroups. The value ranges of the
 * resource-id classes do not overlap, so an id taken from one class never equals an id taken from
 * another. In most classes, values rise as names run a..z, A..Z, a0..z0, A0..Z0, a1 and so on,
 * while the source lists names in character-code order with uppercase first.
 */
package com.cyravan.suncarshop;

/**
 * Generated resource ids of the app, grouped by resource type.
 */
public final class Resources2
{
  /**
   * The constructor is private and is never called, so Resources2 can't be instantiated from
   * outside; every member is static and is read through the class name.
   */
  private Resources2() {}

  /**
   * Holds six animator ids between 2130772016 and 2130772045, the lowest range of any class here.
   * They form two separate runs, so the class is not a dense block that can be walked by adding an
   * offset to a.
   */
  public static final class Animators
  {
    /**
     * A static final int with a literal initializer is a compile-time constant, so javac copies
     * 2130772016 into each class that reads Animators.a. Changing a value here reaches those
     * readers only after they are recompiled, and this holds for every int field in this document.
     */
    public static final int a = 2130772016;
    public static final int b = 2130772017;
    /**
     * The second run starts here: c - b = 2130772042 - 2130772017 = 25, and c through f then go up
     * by one to 2130772045.
     */
    public static final int c = 2130772042;
    public static final int d = 2130772043;
    public static final int e = 2130772044;
    public static final int f = 2130772045;

    /**
     * The private constructor blocks instantiation and the class is final, so no subclass can add
     * to or shadow this set of constants; every other nested class follows the same pattern.
     */
    private Animators() {}
  }

  /**
   * Holds thirteen attribute ids from 2130968977 to 2130970005. Each of them is repeated as a
   * literal in one of the StyleableGroups arrays, and those arrays do not refer to these fields,
   * so a value changed here has to be changed by hand in the matching array as well.
   */
  public static final class Attributes
  {
    /**
     * a stands apart from the others: b is 2130969465, which is 488 higher. Its value is element 0
     * of StyleableGroups.attrsGroupM, not of attrsGroupA.
     */
    public static final int a = 2130968977;
    /**
     * b through g go up by one from 2130969465 to 2130969470, and StyleableGroups.attrsGroupA
     * holds exactly these six values in the same order.
     */
    public static final int b = 2130969465;
    public static final int c = 2130969466;
    public static final int d = 2130969467;
    public static final int e = 2130969468;
    public static final int f = 2130969469;
    public static final int g = 2130969470;
    /**
     * h starts a second run four ids long, 2130969490 to 2130969493, which is 20 above g. These
     * four are the elements of StyleableGroups.attrsGroupH, in the same order.
     */
    public static final int h = 2130969490;
    public static final int i = 2130969491;
    public static final int j = 2130969492;
    public static final int k = 2130969493;
    /**
     * l (2130969940) and m (2130970005) belong to neither run; together with a they fill positions
     * 1 and 2 of StyleableGroups.attrsGroupM.
     */
    public static final int l = 2130969940;
    public static final int m = 2130970005;

    private Attributes() {}
  }

  /**
   * Holds three font ids that go up by one from 2131296256 to 2131296258. This range lies between
   * the highest drawable id (2131231399) and the lowest view id (2131361811).
   */
  public static final class Fonts
  {
    public static final int a = 2131296256;
    public static final int b = 2131296257;
    public static final int c = 2131296258;

    private Fonts() {}
  }

  /**
   * Holds sixty mipmap ids from 2131689472 to 2131689544. Values rise from a (2131689472) to z
   * (2131689502), then from A (2131689503) to Z (2131689536), then from a0 to h0. The uppercase
   * names are listed first only because of their character codes, so the top of the listing is not
   * the lowest value.
   */
  public static final class Mipmaps
  {
    /**
     * A is exactly one above z (2131689502 + 1 = 2131689503), where the lowercase names give way
     * to the uppercase names.
     */
    public static final int A = 2131689503;
    public static final int B = 2131689504;
    public static final int C = 2131689505;
    public static final int D = 2131689506;
    public static final int E = 2131689507;
    public static final int F = 2131689508;
    public static final int G = 2131689509;
    public static final int H = 2131689510;
    public static final int I = 2131689511;
    public static final int J = 2131689512;
    public static final int K = 2131689513;
    /**
     * L is 9 above K (2131689513 to 2131689522). Ids in this class have gaps, so no code can
     * derive one mipmap id from another by adding a fixed step.
     */
    public static final int L = 2131689522;
    public static final int M = 2131689523;
    public static final int N = 2131689524;
    public static final int O = 2131689525;
    public static final int P = 2131689526;
    public static final int Q = 2131689527;
    public static final int R = 2131689528;
    public static final int S = 2131689529;
    public static final int T = 2131689530;
    public static final int U = 2131689531;
    public static final int V = 2131689532;
    public static final int W = 2131689533;
    public static final int X = 2131689534;
    public static final int Y = 2131689535;
    public static final int Z = 2131689536;
    public static final int a = 2131689472;
    /**
     * a0 continues straight on from Z (2131689536 + 1 = 2131689537). The run a0..h0 then goes up
     * by one to 2131689544, the highest mipmap id.
     */
    public static final int a0 = 2131689537;
    public static final int b = 2131689473;
    public static final int b0 = 2131689538;
    public static final int c = 2131689474;
    public static final int c0 = 2131689539;
    public static final int d = 2131689475;
    public static final int d0 = 2131689540;
    public static final int e = 2131689476;
    public static final int e0 = 2131689541;
    public static final int f = 2131689477;
    public static final int f0 = 2131689542;
    public static final int g = 2131689478;
    public static final int g0 = 2131689543;
    public static final int h = 2131689479;
    public static final int h0 = 2131689544;
    public static final int i = 2131689480;
    public static final int j = 2131689481;
    public static final int k = 2131689482;
    public static final int l = 2131689483;
    public static final int m = 2131689484;
    /**
     * n is 3 above m (2131689484 to 2131689487). This ends the contiguous run that started at a,
     * which covered a through m, thirteen ids.
     */
    public static final int n = 2131689487;
    public static final int o = 2131689488;
    public static final int p = 2131689489;
    public static final int q = 2131689490;
    public static final int r = 2131689491;
    public static final int s = 2131689492;
    public static final int t = 2131689493;
    public static final int u = 2131689494;
    public static final int v = 2131689495;
    public static final int w = 2131689496;
    public static final int x = 2131689497;
    public static final int y = 2131689498;
    /**
     * z is 4 above y (2131689498 to 2131689502) and is then followed by A at 2131689503, so only
     * the step from z to A is one.
     */
    public static final int z = 2131689502;

    private Mipmaps() {}
  }

  /**
   * Holds fifty-eight dimension ids from 2131165278 (a) to 2131165907 (f0). Values rise as names
   * run a..z, A..Z, a0..f0, but the steps vary widely, from 1 up to several hundred.
   */
  public static final class Dimensions
  {
    /**
     * A, B and C (2131165581 to 2131165583) continue without a break from z at 2131165580, even
     * though A is listed first.
     */
    public static final int A = 2131165581;
    public static final int B = 2131165582;
    public static final int C = 2131165583;
    public static final int D = 2131165818;
    public static final int E = 2131165819;
    public static final int F = 2131165820;
    public static final int G = 2131165821;
    public static final int H = 2131165838;
    public static final int I = 2131165839;
    public static final int J = 2131165842;
    /**
     * K through Z go up by one from 2131165856 to 2131165871, and a0..d0 continue that run to
     * 2131165875. That makes twenty ids in a row: 2131165856 + 19 = 2131165875.
     */
    public static final int K = 2131165856;
    public static final int L = 2131165857;
    public static final int M = 2131165858;
    public static final int N = 2131165859;
    public static final int O = 2131165860;
    public static final int P = 2131165861;
    public static final int Q = 2131165862;
    public static final int R = 2131165863;
    public static final int S = 2131165864;
    public static final int T = 2131165865;
    public static final int U = 2131165866;
    public static final int V = 2131165867;
    public static final int W = 2131165868;
    public static final int X = 2131165869;
    public static final int Y = 2131165870;
    public static final int Z = 2131165871;
    /**
     * a is the lowest dimension id. b and c come 24 and 33 above it (2131165302 and 2131165311),
     * and d starts a contiguous run at 2131165349.
     */
    public static final int a = 2131165278;
    public static final int a0 = 2131165872;
    public static final int b = 2131165302;
    public static final int b0 = 2131165873;
    public static final int c = 2131165311;
    public static final int c0 = 2131165874;
    /**
     * d through q go up by one, fourteen ids from 2131165349 to 2131165362 (2131165349 + 13).
     */
    public static final int d = 2131165349;
    public static final int d0 = 2131165875;
    public static final int e = 2131165350;
    /**
     * e0 (2131165884) and f0 (2131165907) break away again after d0 at 2131165875; f0 is the
     * highest dimension id.
     */
    public static final int e0 = 2131165884;
    public static final int f = 2131165351;
    public static final int f0 = 2131165907;
    public static final int g = 2131165352;
    public static final int h = 2131165353;
    public static final int i = 2131165354;
    public static final int j = 2131165355;
    public static final int k = 2131165356;
    public static final int l = 2131165357;
    public static final int m = 2131165358;
    public static final int n = 2131165359;
    public static final int o = 2131165360;
    public static final int p = 2131165361;
    public static final int q = 2131165362;
    /**
     * r skips one value after q (2131165362 to 2131165364), then r through x go up by one to
     * 2131165370.
     */
    public static final int r = 2131165364;
    public static final int s = 2131165365;
    public static final int t = 2131165366;
    public static final int u = 2131165367;
    public static final int v = 2131165368;
    public static final int w = 2131165369;
    public static final int x = 2131165370;
    /**
     * y (2131165417) and z (2131165580) stand alone; z is the start of the z..C run that ends at
     * 2131165583.
     */
    public static final int y = 2131165417;
    public static final int z = 2131165580;

    private Dimensions() {}
  }

  /**
   * Holds 258 drawable ids from 2131230808 (a) to 2131231399 (X3). Each suffix level covers a..z
   * and then A..Z, and after Z the names move on to a0, after Z0 to a1, and so on up to X3. Values
   * rise along that sequence. For example, Z is 2131230983 and a0 is 2131230984.
   */
  public static final class Drawables
  {
    /**
     * A (2131230836) is one above z (2131230835), even though it sits at the top of the listing.
     */
    public static final int A = 2131230836;
    /**
     * A0 = 2131231010 follows z0 = 2131231009. The whole a0..z0 stretch is contiguous: 2131230984
     * + 25 = 2131231009.
     */
    public static final int A0 = 2131231010;
    public static final int A1 = 2131231069;
    public static final int A2 = 2131231125;
    /**
     * A3 = 2131231327 follows z3 = 2131231326. The run that began at a3 (2131231301) continues
     * without a break up to J3 at 2131231336.
     */
    public static final int A3 = 2131231327;
    public static final int B = 2131230837;
    public static final int B0 = 2131231011;
    public static final int B1 = 2131231074;
    public static final int B2 = 2131231126;
    public static final int B3 = 2131231328;
    public static final int C = 2131230838;
    public static final int C0 = 2131231012;
    public static final int C1 = 2131231075;
    public static final int C2 = 2131231127;
    public static final int C3 = 2131231329;
    public static final int D = 2131230839;
    public static final int D0 = 2131231013;
    public static final int D1 = 2131231076;
    public static final int D2 = 2131231128;
    public static final int D3 = 2131231330;
    public static final int E = 2131230840;
    public static final int E0 = 2131231014;
    public static final int E1 = 2131231077;
    public static final int E2 = 2131231129;
    public static final int E3 = 2131231331;
    public static final int F = 2131230841;
    public static final int F0 = 2131231015;
    public static final int F1 = 2131231078;
    public static final int F2 = 2131231130;
    public static final int F3 = 2131231332;
    public static final int G = 2131230842;
    public static final int G0 = 2131231016;
    public static final int G1 = 2131231079;
    /**
     * G2 is 9 above F2 (2131231130 to 2131231139) and H2 is 23 above G2. The steps in the
     * uppercase part of the suffix-2 names are uneven, so look each id up by name.
     */
    public static final int G2 = 2131231139;
    public static final int G3 = 2131231333;
    public static final int H = 2131230843;
    public static final int H0 = 2131231017;
    public static final int H1 = 2131231080;
    public static final int H2 = 2131231162;
    public static final int H3 = 2131231334;
    public static final int I = 2131230844;
    public static final int I0 = 2131231018;
    public static final int I1 = 2131231081;
    public static final int I2 = 2131231163;
    public static final int I3 = 2131231335;
    public static final int J = 2131230845;
    public static final int J0 = 2131231019;
    public static final int J1 = 2131231082;
    public static final int J2 = 2131231164;
    public static final int J3 = 2131231336;
    public static final int K = 2131230846;
    public static final int K0 = 2131231020;
    public static final int K1 = 2131231083;
    public static final int K2 = 2131231165;
    /**
     * K3 skips one value after J3 (2131231336 to 2131231338). From K3 the values go up by one
     * through W3 at 2131231350, 13 ids.
     */
    public static final int K3 = 2131231338;
    public static final int L = 2131230847;
    public static final int L0 = 2131231021;
    public static final int L1 = 2131231084;
    public static final int L2 = 2131231166;
    public static final int L3 = 2131231339;
    public static final int M = 2131230852;
    public static final int M0 = 2131231022;
    public static final int M1 = 2131231085;
    public static final int M2 = 2131231167;
    public static final int M3 = 2131231340;
    public static final int N = 2131230853;
    public static final int N0 = 2131231023;
    public static final int N1 = 2131231086;
    public static final int N2 = 2131231168;
    public static final int N3 = 2131231341;
    public static final int O = 2131230874;
    public static final int O0 = 2131231024;
    public static final int O1 = 2131231087;
    public static final int O2 = 2131231169;
    public static final int O3 = 2131231342;
    public static final int P = 2131230875;
    public static final int P0 = 2131231025;
    public static final int P1 = 2131231088;
    public static final int P2 = 2131231170;
    public static final int P3 = 2131231343;
    public static final int Q = 2131230877;
    public static final int Q0 = 2131231026;
    public static final int Q1 = 2131231089;
    public static final int Q2 = 2131231171;
    public static final int Q3 = 2131231344;
    public static final int R = 2131230893;
    public static final int R0 = 2131231028;
    public static final int R1 = 2131231090;
    /**
     * R2 is 78 above Q2 (2131231171 to 2131231249), the widest step among a2..Z2. S2 to U2 then
     * continue by one to 2131231252.
     */
    public static final int R2 = 2131231249;
    public static final int R3 = 2131231345;
    public static final int S = 2131230894;
    public static final int S0 = 2131231029;
    public static final int S1 = 2131231091;
    public static final int S2 = 2131231250;
    public static final int S3 = 2131231346;
    public static final int T = 2131230895;
    public static final int T0 = 2131231030;
    public static final int T1 = 2131231092;
    public static final int T2 = 2131231251;
    public static final int T3 = 2131231347;
    public static final int U = 2131230898;
    public static final int U0 = 2131231031;
    public static final int U1 = 2131231093;
    public static final int U2 = 2131231252;
    public static final int U3 = 2131231348;
    public static final int V = 2131230959;
    public static final int V0 = 2131231032;
    public static final int V1 = 2131231094;
    public static final int V2 = 2131231295;
    public static final int V3 = 2131231349;
    public static final int W = 2131230960;
    public static final int W0 = 2131231033;
    public static final int W1 = 2131231095;
    public static final int W2 = 2131231297;
    public static final int W3 = 2131231350;
    public static final int X = 2131230964;
    public static final int X0 = 2131231035;
    public static final int X1 = 2131231096;
    public static final int X2 = 2131231298;
    /**
     * X3 is the last name in the drawable sequence and is 49 above W3 (2131231350 to 2131231399),
     * which makes it the highest drawable id.
     */
    public static final int X3 = 2131231399;
    public static final int Y = 2131230965;
    public static final int Y0 = 2131231036;
    public static final int Y1 = 2131231097;
    public static final int Y2 = 2131231299;
    public static final int Z = 2131230983;
    public static final int Z0 = 2131231037;
    public static final int Z1 = 2131231098;
    public static final int Z2 = 2131231300;
    /**
     * a is the lowest drawable id. f skips one value after e (2131230812 to 2131230814), and u
     * skips one after t, so even the first 26 names don't form an exact run.
     */
    public static final int a = 2131230808;
    public static final int a0 = 2131230984;
    public static final int a1 = 2131231038;
    public static final int a2 = 2131231099;
    public static final int a3 = 2131231301;
    public static final int b = 2131230809;
    public static final int b0 = 2131230985;
    public static final int b1 = 2131231039;
    public static final int b2 = 2131231100;
    public static final int b3 = 2131231302;
    public static final int c = 2131230810;
    public static final int c0 = 2131230986;
    public static final int c1 = 2131231040;
    public static final int c2 = 2131231101;
    public static final int c3 = 2131231303;
    public static final int d = 2131230811;
    public static final int d0 = 2131230987;
    public static final int d1 = 2131231041;
    public static final int d2 = 2131231102;
    public static final int d3 = 2131231304;
    public static final int e = 2131230812;
    public static final int e0 = 2131230988;
    public static final int e1 = 2131231042;
    public static final int e2 = 2131231103;
    public static final int e3 = 2131231305;
    public static final int f = 2131230814;
    public static final int f0 = 2131230989;
    public static final int f1 = 2131231043;
    public static final int f2 = 2131231104;
    public static final int f3 = 2131231306;
    public static final int g = 2131230815;
    public static final int g0 = 2131230990;
    public static final int g1 = 2131231044;
    public static final int g2 = 2131231105;
    public static final int g3 = 2131231307;
    public static final int h = 2131230816;
    public static final int h0 = 2131230991;
    public static final int h1 = 2131231045;
    public static final int h2 = 2131231106;
    public static final int h3 = 2131231308;
    public static final int i = 2131230817;
    public static final int i0 = 2131230992;
    public static final int i1 = 2131231046;
    public static final int i2 = 2131231107;
    public static final int i3 = 2131231309;
    public static final int j = 2131230818;
    public static final int j0 = 2131230993;
    public static final int j1 = 2131231047;
    public static final int j2 = 2131231108;
    public static final int j3 = 2131231310;
    public static final int k = 2131230819;
    public static final int k0 = 2131230994;
    /**
     * k1 skips one value after j1 (2131231047 to 2131231049). Apart from that, a1 through j1 go up
     * by one from 2131231038.
     */
    public static final int k1 = 2131231049;
    public static final int k2 = 2131231109;
    public static final int k3 = 2131231311;
    public static final int l = 2131230820;
    public static final int l0 = 2131230995;
    public static final int l1 = 2131231050;
    public static final int l2 = 2131231110;
    public static final int l3 = 2131231312;
    public static final int m = 2131230821;
    public static final int m0 = 2131230996;
    public static final int m1 = 2131231051;
    public static final int m2 = 2131231111;
    public static final int m3 = 2131231313;
    public static final int n = 2131230822;
    public static final int n0 = 2131230997;
    public static final int n1 = 2131231052;
    public static final int n2 = 2131231112;
    public static final int n3 = 2131231314;
    public static final int o = 2131230823;
    public static final int o0 = 2131230998;
    public static final int o1 = 2131231054;
    public static final int o2 = 2131231113;
    public static final int o3 = 2131231315;
    public static final int p = 2131230824;
    public static final int p0 = 2131230999;
    public static final int p1 = 2131231055;
    public static final int p2 = 2131231114;
    public static final int p3 = 2131231316;
    public static final int q = 2131230825;
    public static final int q0 = 2131231000;
    public static final int q1 = 2131231056;
    public static final int q2 = 2131231115;
    public static final int q3 = 2131231317;
    public static final int r = 2131230826;
    public static final int r0 = 2131231001;
    public static final int r1 = 2131231057;
    public static final int r2 = 2131231116;
    public static final int r3 = 2131231318;
    public static final int s = 2131230827;
    public static final int s0 = 2131231002;
    public static final int s1 = 2131231058;
    public static final int s2 = 2131231117;
    public static final int s3 = 2131231319;
    public static final int t = 2131230828;
    public static final int t0 = 2131231003;
    public static final int t1 = 2131231059;
    public static final int t2 = 2131231118;
    public static final int t3 = 2131231320;
    public static final int u = 2131230830;
    public static final int u0 = 2131231004;
    public static final int u1 = 2131231060;
    public static final int u2 = 2131231119;
    public static final int u3 = 2131231321;
    public static final int v = 2131230831;
    public static final int v0 = 2131231005;
    public static final int v1 = 2131231061;
    public static final int v2 = 2131231120;
    public static final int v3 = 2131231322;
    public static final int w = 2131230832;
    public static final int w0 = 2131231006;
    public static final int w1 = 2131231062;
    public static final int w2 = 2131231121;
    public static final int w3 = 2131231323;
    public static final int x = 2131230833;
    public static final int x0 = 2131231007;
    public static final int x1 = 2131231066;
    public static final int x2 = 2131231122;
    public static final int x3 = 2131231324;
    public static final int y = 2131230834;
    public static final int y0 = 2131231008;
    public static final int y1 = 2131231067;
    public static final int y2 = 2131231123;
    public static final int y3 = 2131231325;
    public static final int z = 2131230835;
    public static final int z0 = 2131231009;
    public static final int z1 = 2131231068;
    public static final int z2 = 2131231124;
    public static final int z3 = 2131231326;

    private Drawables() {}
  }

  /**
   * Holds twenty-one string ids from 2131886109 (a) to 2131886405 (u), rising from a to u. Only
   * short runs are contiguous: e..h (2131886211 to 2131886214) and k..o (2131886242 to
   * 2131886246).
   */
  public static final class Strings
  {
    public static final int a = 2131886109;
    public static final int b = 2131886125;
    public static final int c = 2131886200;
    public static final int d = 2131886202;
    public static final int e = 2131886211;
    public static final int f = 2131886212;
    public static final int g = 2131886213;
    public static final int h = 2131886214;
    public static final int i = 2131886225;
    public static final int j = 2131886226;
    public static final int k = 2131886242;
    public static final int l = 2131886243;
    public static final int m = 2131886244;
    public static final int n = 2131886245;
    public static final int o = 2131886246;
    /**
     * p is 64 above o (2131886246 to 2131886310). The pairs p,q and r,s are each adjacent, and t
     * and u are separate ids.
     */
    public static final int p = 2131886310;
    public static final int q = 2131886311;
    public static final int r = 2131886389;
    public static final int s = 2131886390;
    public static final int t = 2131886392;
    public static final int u = 2131886405;

    private Strings() {}
  }

  /**
   * Holds 186 layout ids from 2131558428 (a) to 2131558821 (D2). Names follow the same a..z, A..Z,
   * a0.. sequence as the other large classes and values rise along it, but several steps exceed
   * ten, so layouts can't be addressed by index from a.
   */
  public static final class Layouts
  {
    /**
     * A (2131558455) is one above z (2131558454). The uppercase names start right where the
     * lowercase names end.
     */
    public static final int A = 2131558455;
    public static final int A0 = 2131558550;
    public static final int A1 = 2131558613;
    public static final int A2 = 2131558786;
    public static final int B = 2131558456;
    public static final int B0 = 2131558551;
    public static final int B1 = 2131558614;
    public static final int B2 = 2131558790;
    public static final int C = 2131558457;
    public static final int C0 = 2131558552;
    public static final int C1 = 2131558615;
    /**
     * C2 is 29 above B2 (2131558790 to 2131558819), and D2 at 2131558821 is the highest layout id.
     */
    public static final int C2 = 2131558819;
    public static final int D = 2131558458;
    public static final int D0 = 2131558553;
    public static final int D1 = 2131558616;
    public static final int D2 = 2131558821;
    public static final int E = 2131558459;
    public static final int E0 = 2131558554;
    public static final int E1 = 2131558617;
    public static final int F = 2131558460;
    public static final int F0 = 2131558556;
    public static final int F1 = 2131558618;
    public static final int G = 2131558461;
    public static final int G0 = 2131558557;
    public static final int G1 = 2131558621;
    public static final int H = 2131558462;
    public static final int H0 = 2131558558;
    public static final int H1 = 2131558622;
    public static final int I = 2131558463;
    public static final int I0 = 2131558559;
    public static final int I1 = 2131558623;
    public static final int J = 2131558464;
    public static final int J0 = 2131558560;
    public static final int J1 = 2131558624;
    public static final int K = 2131558465;
    public static final int K0 = 2131558561;
    public static final int K1 = 2131558625;
    public static final int L = 2131558466;
    public static final int L0 = 2131558562;
    public static final int L1 = 2131558626;
    public static final int M = 2131558467;
    public static final int M0 = 2131558563;
    public static final int M1 = 2131558627;
    /**
     * N skips one value after M (2131558467 to 2131558469). Another single skip comes between W
     * (2131558478) and X (2131558480).
     */
    public static final int N = 2131558469;
    public static final int N0 = 2131558564;
    public static final int N1 = 2131558628;
    public static final int O = 2131558470;
    public static final int O0 = 2131558565;
    public static final int O1 = 2131558629;
    public static final int P = 2131558471;
    public static final int P0 = 2131558566;
    public static final int P1 = 2131558630;
    public static final int Q = 2131558472;
    public static final int Q0 = 2131558567;
    public static final int Q1 = 2131558631;
    public static final int R = 2131558473;
    public static final int R0 = 2131558568;
    public static final int R1 = 2131558632;
    public static final int S = 2131558474;
    public static final int S0 = 2131558569;
    public static final int S1 = 2131558633;
    public static final int T = 2131558475;
    public static final int T0 = 2131558570;
    public static final int T1 = 2131558634;
    public static final int U = 2131558476;
    public static final int U0 = 2131558571;
    public static final int U1 = 2131558635;
    public static final int V = 2131558477;
    public static final int V0 = 2131558572;
    public static final int V1 = 2131558636;
    public static final int W = 2131558478;
    public static final int W0 = 2131558573;
    public static final int W1 = 2131558637;
    public static final int X = 2131558480;
    public static final int X0 = 2131558574;
    public static final int X1 = 2131558638;
    public static final int Y = 2131558481;
    public static final int Y0 = 2131558575;
    public static final int Y1 = 2131558639;
    public static final int Z = 2131558482;
    public static final int Z0 = 2131558576;
    public static final int Z1 = 2131558640;
    /**
     * a is the lowest layout id, and a through t go up by one: 2131558428 + 19 = 2131558447. u
     * then skips one to 2131558449.
     */
    public static final int a = 2131558428;
    public static final int a0 = 2131558483;
    public static final int a1 = 2131558577;
    /**
     * a2 is 27 above Z1 (2131558640 to 2131558667), where the suffix-1 names give way to the
     * suffix-2 names.
     */
    public static final int a2 = 2131558667;
    public static final int b = 2131558429;
    public static final int b0 = 2131558484;
    public static final int b1 = 2131558578;
    public static final int b2 = 2131558668;
    public static final int c = 2131558430;
    public static final int c0 = 2131558485;
    public static final int c1 = 2131558579;
    public static final int c2 = 2131558669;
    public static final int d = 2131558431;
    /**
     * d0 is 11 above c0 (2131558485 to 2131558496), and e0 is 17 further on at 2131558513.
     */
    public static final int d0 = 2131558496;
    public static final int d1 = 2131558580;
    public static final int d2 = 2131558670;
    public static final int e = 2131558432;
    public static final int e0 = 2131558513;
    public static final int e1 = 2131558581;
    public static final int e2 = 2131558671;
    public static final int f = 2131558433;
    public static final int f0 = 2131558514;
    public static final int f1 = 2131558582;
    public static final int f2 = 2131558672;
    public static final int g = 2131558434;
    public static final int g0 = 2131558515;
    public static final int g1 = 2131558583;
    public static final int g2 = 2131558673;
    public static final int h = 2131558435;
    public static final int h0 = 2131558516;
    public static final int h1 = 2131558584;
    public static final int h2 = 2131558674;
    public static final int i = 2131558436;
    public static final int i0 = 2131558517;
    public static final int i1 = 2131558585;
    public static final int i2 = 2131558676;
    public static final int j = 2131558437;
    public static final int j0 = 2131558518;
    public static final int j1 = 2131558586;
    public static final int j2 = 2131558677;
    public static final int k = 2131558438;
    public static final int k0 = 2131558519;
    public static final int k1 = 2131558587;
    public static final int k2 = 2131558678;
    public static final int l = 2131558439;
    public static final int l0 = 2131558521;
    public static final int l1 = 2131558588;
    public static final int l2 = 2131558679;
    public static final int m = 2131558440;
    public static final int m0 = 2131558522;
    public static final int m1 = 2131558589;
    public static final int m2 = 2131558680;
    public static final int n = 2131558441;
    public static final int n0 = 2131558523;
    public static final int n1 = 2131558590;
    public static final int n2 = 2131558682;
    public static final int o = 2131558442;
    public static final int o0 = 2131558524;
    public static final int o1 = 2131558591;
    public static final int o2 = 2131558683;
    public static final int p = 2131558443;
    public static final int p0 = 2131558526;
    public static final int p1 = 2131558592;
    public static final int p2 = 2131558684;
    public static final int q = 2131558444;
    public static final int q0 = 2131558527;
    public static final int q1 = 2131558593;
    public static final int q2 = 2131558685;
    public static final int r = 2131558445;
    public static final int r0 = 2131558528;
    public static final int r1 = 2131558594;
    public static final int r2 = 2131558686;
    public static final int s = 2131558446;
    public static final int s0 = 2131558529;
    public static final int s1 = 2131558595;
    public static final int s2 = 2131558688;
    public static final int t = 2131558447;
    public static final int t0 = 2131558530;
    public static final int t1 = 2131558596;
    /**
     * t2 is 64 above s2 (2131558688 to 2131558752), the largest step among the lowercase suffix-2
     * names.
     */
    public static final int t2 = 2131558752;
    public static final int u = 2131558449;
    /**
     * u0 is 14 above t0 (2131558530 to 2131558544), and u1 is 11 above t1 (2131558596 to
     * 2131558607).
     */
    public static final int u0 = 2131558544;
    public static final int u1 = 2131558607;
    public static final int u2 = 2131558753;
    public static final int v = 2131558450;
    public static final int v0 = 2131558545;
    public static final int v1 = 2131558608;
    public static final int v2 = 2131558754;
    public static final int w = 2131558451;
    public static final int w0 = 2131558546;
    public static final int w1 = 2131558609;
    public static final int w2 = 2131558757;
    public static final int x = 2131558452;
    public static final int x0 = 2131558547;
    public static final int x1 = 2131558610;
    public static final int x2 = 2131558780;
    public static final int y = 2131558453;
    public static final int y0 = 2131558548;
    public static final int y1 = 2131558611;
    public static final int y2 = 2131558781;
    public static final int z = 2131558454;
    public static final int z0 = 2131558549;
    public static final int z1 = 2131558612;
    public static final int z2 = 2131558785;

    private Layouts() {}
  }

  /**
   * Holds a single menu id, 2131623938. It lies between the highest layout id (2131558821) and the
   * lowest mipmap id (2131689472).
   */
  public static final class Menus
  {
    public static final int a = 2131623938;

    private Menus() {}
  }

  /**
   * Holds 115 color ids from 2131099679 (a) to 2131100635 (k1), named a..z, A..Z, a0..z0, A0..Z0,
   * then a1..k1. Values rise along that sequence, with large steps in the first half and a long
   * unbroken run near the end.
   */
  public static final class Colors
  {
    public static final int A = 2131099849;
    public static final int A0 = 2131100541;
    public static final int B = 2131099851;
    public static final int B0 = 2131100542;
    public static final int C = 2131099852;
    public static final int C0 = 2131100543;
    public static final int D = 2131099856;
    public static final int D0 = 2131100544;
    public static final int E = 2131099868;
    public static final int E0 = 2131100545;
    public static final int F = 2131099869;
    public static final int F0 = 2131100546;
    public static final int G = 2131099870;
    public static final int G0 = 2131100547;
    public static final int H = 2131099932;
    public static final int H0 = 2131100548;
    public static final int I = 2131099933;
    public static final int I0 = 2131100549;
    public static final int J = 2131099934;
    public static final int J0 = 2131100550;
    public static final int K = 2131099948;
    public static final int K0 = 2131100551;
    public static final int L = 2131099949;
    public static final int L0 = 2131100552;
    public static final int M = 2131099950;
    public static final int M0 = 2131100553;
    public static final int N = 2131099953;
    public static final int N0 = 2131100554;
    public static final int O = 2131099954;
    public static final int O0 = 2131100555;
    public static final int P = 2131099955;
    public static final int P0 = 2131100556;
    public static final int Q = 2131099956;
    public static final int Q0 = 2131100557;
    public static final int R = 2131099957;
    public static final int R0 = 2131100558;
    public static final int S = 2131099958;
    public static final int S0 = 2131100559;
    public static final int T = 2131099959;
    public static final int T0 = 2131100560;
    public static final int U = 2131099960;
    public static final int U0 = 2131100561;
    /**
     * V is 319 above U (2131099960 to 2131100279), the widest step in this class. W, X, Y and Z
     * then climb unevenly to 2131100494.
     */
    public static final int V = 2131100279;
    public static final int V0 = 2131100562;
    public static final int W = 2131100385;
    public static final int W0 = 2131100563;
    public static final int X = 2131100441;
    public static final int X0 = 2131100564;
    public static final int Y = 2131100442;
    public static final int Y0 = 2131100565;
    public static final int Z = 2131100494;
    public static final int Z0 = 2131100566;
    /**
     * a is the lowest color id. a, b and c are adjacent, then d is 5 above c (2131099681 to
     * 2131099686), and d through h go up by one.
     */
    public static final int a = 2131099679;
    public static final int a0 = 2131100495;
    public static final int a1 = 2131100567;
    public static final int b = 2131099680;
    public static final int b0 = 2131100496;
    public static final int b1 = 2131100568;
    public static final int c = 2131099681;
    public static final int c0 = 2131100505;
    public static final int c1 = 2131100569;
    public static final int d = 2131099686;
    public static final int d0 = 2131100506;
    public static final int d1 = 2131100570;
    public static final int e = 2131099687;
    public static final int e0 = 2131100507;
    public static final int e1 = 2131100571;
    public static final int f = 2131099688;
    public static final int f0 = 2131100508;
    public static final int f1 = 2131100574;
    public static final int g = 2131099689;
    public static final int g0 = 2131100515;
    public static final int g1 = 2131100575;
    public static final int h = 2131099690;
    public static final int h0 = 2131100516;
    public static final int h1 = 2131100576;
    public static final int i = 2131099703;
    public static final int i0 = 2131100520;
    /**
     * i1 is 29 above h1 (2131100576 to 2131100605). j1 (2131100622) and k1 (2131100635) follow
     * with steps of 17 and 13.
     */
    public static final int i1 = 2131100605;
    public static final int j = 2131099704;
    public static final int j0 = 2131100521;
    public static final int j1 = 2131100622;
    public static final int k = 2131099705;
    public static final int k0 = 2131100524;
    public static final int k1 = 2131100635;
    public static final int l = 2131099706;
    public static final int l0 = 2131100525;
    public static final int m = 2131099707;
    public static final int m0 = 2131100526;
    /**
     * n is 29 above m (2131099707 to 2131099736), and o is exactly 100 above n at 2131099836.
     */
    public static final int n = 2131099736;
    public static final int n0 = 2131100527;
    public static final int o = 2131099836;
    public static final int o0 = 2131100528;
    public static final int p = 2131099838;
    /**
     * From p0 the values go up by one through all of A0..Z0 to e1: 42 ids from 2131100530 to
     * 2131100571, since 2131100530 + 41 = 2131100571.
     */
    public static final int p0 = 2131100530;
    public static final int q = 2131099839;
    public static final int q0 = 2131100531;
    public static final int r = 2131099840;
    public static final int r0 = 2131100532;
    public static final int s = 2131099841;
    public static final int s0 = 2131100533;
    public static final int t = 2131099842;
    public static final int t0 = 2131100534;
    public static final int u = 2131099843;
    public static final int u0 = 2131100535;
    public static final int v = 2131099844;
    public static final int v0 = 2131100536;
    public static final int w = 2131099845;
    public static final int w0 = 2131100537;
    public static final int x = 2131099846;
    public static final int x0 = 2131100538;
    public static final int y = 2131099847;
    public static final int y0 = 2131100539;
    public static final int z = 2131099848;
    public static final int z0 = 2131100540;

    private Colors() {}
  }

  /**
   * Holds 115 style ids from 2131951617 to 2131952847, named a..z, A..Z, a0..z0, A0..Z0, then
   * a1..k1. Unlike the other large classes, values here don't always rise with the name sequence,
   * so an id can't be inferred from the ids of its neighbours.
   */
  public static final class Styles
  {
    /**
     * A is 2131951918, which is higher than B, C and D (2131951915 to 2131951917). E resumes at
     * 2131951919, so in value order A lies between D and E.
     */
    public static final int A = 2131951918;
    public static final int A0 = 2131952811;
    public static final int B = 2131951915;
    public static final int B0 = 2131952812;
    public static final int C = 2131951916;
    public static final int C0 = 2131952813;
    public static final int D = 2131951917;
    public static final int D0 = 2131952814;
    public static final int E = 2131951919;
    public static final int E0 = 2131952815;
    public static final int F = 2131951920;
    public static final int F0 = 2131952816;
    public static final int G = 2131951921;
    public static final int G0 = 2131952817;
    public static final int H = 2131951922;
    public static final int H0 = 2131952818;
    public static final int I = 2131951926;
    public static final int I0 = 2131952819;
    public static final int J = 2131951928;
    public static final int J0 = 2131952820;
    public static final int K = 2131951929;
    public static final int K0 = 2131952821;
    public static final int L = 2131951930;
    public static final int L0 = 2131952822;
    public static final int M = 2131951931;
    public static final int M0 = 2131952823;
    public static final int N = 2131951932;
    public static final int N0 = 2131952824;
    public static final int O = 2131951933;
    public static final int O0 = 2131952825;
    public static final int P = 2131951942;
    public static final int P0 = 2131952826;
    public static final int Q = 2131951952;
    public static final int Q0 = 2131952827;
    public static final int R = 2131951953;
    public static final int R0 = 2131952828;
    public static final int S = 2131951978;
    public static final int S0 = 2131952829;
    public static final int T = 2131951979;
    public static final int T0 = 2131952830;
    public static final int U = 2131952000;
    public static final int U0 = 2131952831;
    public static final int V = 2131952002;
    public static final int V0 = 2131952832;
    public static final int W = 2131952003;
    public static final int W0 = 2131952833;
    public static final int X = 2131952004;
    public static final int X0 = 2131952834;
    public static final int Y = 2131952005;
    public static final int Y0 = 2131952835;
    public static final int Z = 2131952006;
    public static final int Z0 = 2131952836;
    /**
     * a is the lowest style id. b, c, d and e follow at uneven steps of 4, 6, 1 and 2.
     */
    public static final int a = 2131951617;
    public static final int a0 = 2131952028;
    public static final int a1 = 2131952837;
    public static final int b = 2131951621;
    public static final int b0 = 2131952046;
    public static final int b1 = 2131952838;
    public static final int c = 2131951627;
    public static final int c0 = 2131952097;
    public static final int c1 = 2131952839;
    public static final int d = 2131951628;
    public static final int d0 = 2131952098;
    public static final int d1 = 2131952840;
    public static final int e = 2131951630;
    public static final int e0 = 2131952099;
    public static final int e1 = 2131952841;
    /**
     * f (2131951632) is one above g (2131951631), the reverse of their name order. h at 2131951633
     * is above both.
     */
    public static final int f = 2131951632;
    public static final int f0 = 2131952100;
    public static final int f1 = 2131952842;
    public static final int g = 2131951631;
    public static final int g0 = 2131952101;
    public static final int g1 = 2131952843;
    public static final int h = 2131951633;
    public static final int h0 = 2131952102;
    public static final int h1 = 2131952844;
    public static final int i = 2131951896;
    public static final int i0 = 2131952104;
    public static final int i1 = 2131952845;
    public static final int j = 2131951897;
    public static final int j0 = 2131952241;
    public static final int j1 = 2131952846;
    public static final int k = 2131951898;
    public static final int k0 = 2131952242;
    public static final int k1 = 2131952847;
    public static final int l = 2131951901;
    public static final int l0 = 2131952243;
    public static final int m = 2131951902;
    public static final int m0 = 2131952244;
    public static final int n = 2131951903;
    public static final int n0 = 2131952245;
    /**
     * o and p (2131951899, 2131951900) lie between k (2131951898) and l (2131951901), so in value
     * order the names run i, j, k, o, p, l, m, n.
     */
    public static final int o = 2131951899;
    public static final int o0 = 2131952246;
    public static final int p = 2131951900;
    public static final int p0 = 2131952247;
    public static final int q = 2131951904;
    public static final int q0 = 2131952276;
    public static final int r = 2131951905;
    public static final int r0 = 2131952350;
    public static final int s = 2131951907;
    public static final int s0 = 2131952351;
    public static final int t = 2131951908;
    /**
     * t0 is 453 above s0 (2131952351 to 2131952804). From t0 the values go up by one through Z0
     * and a1 to k1: 2131952804 + 43 = 2131952847, 44 ids in all.
     */
    public static final int t0 = 2131952804;
    public static final int u = 2131951909;
    public static final int u0 = 2131952805;
    public static final int v = 2131951910;
    public static final int v0 = 2131952806;
    public static final int w = 2131951911;
    public static final int w0 = 2131952807;
    public static final int x = 2131951912;
    public static final int x0 = 2131952808;
    public static final int y = 2131951913;
    public static final int y0 = 2131952809;
    public static final int z = 2131951914;
    public static final int z0 = 2131952810;

    private Styles() {}
  }

  /**
   * Groups three arrays of attribute ids with index constants that give positions inside them. The
   * index constants are positions from 0 to the array length minus one, not resource ids: b..g are
   * 0..5 for attrsGroupA, i..l are 0..3 for attrsGroupH, and n..p are 0..2 for attrsGroupM. The
   * same numbers occur in several groups (b, i and n are all 0), so an index only has meaning with
   * its own array; o used on attrsGroupA would read attrsGroupA[1].
   */
  public static final class StyleableGroups
  {
    /**
     * b = 0 selects attrsGroupA[0] = 2130969465, the value of Attributes.b. c through g go up by
     * one, so g = 5 selects attrsGroupA[5] = 2130969470.
     */
    public static final int b = 0;
    public static final int c = 1;
    public static final int d = 2;
    public static final int e = 3;
    public static final int f = 4;
    public static final int g = 5;
    /**
     * i = 0 selects attrsGroupH[0] = 2130969490, which is the value of Attributes.h, not
     * Attributes.i. Each index name here is one letter past the attribute it selects, so match
     * entries by position, not by letter.
     */
    public static final int i = 0;
    public static final int j = 1;
    public static final int k = 2;
    public static final int l = 3;
    /**
     * n = 0 selects attrsGroupM[0] = 2130968977 (Attributes.a), o = 1 selects Attributes.l, and p
     * = 2 selects Attributes.m.
     */
    public static final int n = 0;
    public static final int o = 1;
    public static final int p = 2;
    /**
     * Array fields are not compile-time constants, so unlike the int fields they are read from
     * this class at run time, and all readers get the same array object. The six entries are
     * Attributes.b..g in ascending order. Inserting an entry shifts every later position, so b..g
     * would then have to be renumbered to stay aligned.
     */
    public static final int[] attrsGroupA = { 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470 };
    /**
     * Four adjacent ids, 2130969490 to 2130969493, in ascending order. The length 4 matches the
     * index constants i..l (0 to 3).
     */
    public static final int[] attrsGroupH = { 2130969490, 2130969491, 2130969492, 2130969493 };
    /**
     * Ascending but not adjacent: 2130968977, 2130969940, 2130970005. The length 3 matches n..p (0
     * to 2), and any change in length or order moves the entries those indices select.
     */
    public static final int[] attrsGroupM = { 2130968977, 2130969940, 2130970005 };

    private StyleableGroups() {}
  }

  /**
   * Holds four xml ids, the highest values here (2132082688 and up). a and b are adjacent, c is 3
   * above b (2132082689 to 2132082692), and d is adjacent to c.
   */
  public static final class Xmls
  {
    public static final int a = 2132082688;
    public static final int b = 2132082689;
    public static final int c = 2132082692;
    public static final int d = 2132082693;

    private Xmls() {}
  }

  /**
   * Holds 714 view ids from 2131361811 (a) to 2131363365 (Lc). Each suffix covers a..z and then
   * A..Z, and the suffixes run empty, 0 to 9, then a, b and c. Values rise at each handover: z0 =
   * 2131362048 is followed by A0 = 2131362049, and Z9 = 2131363149 by aa = 2131363150.
   */
  public static final class Views
  {
    /**
     * A through P go up by one from 2131361959 to 2131361974 (2131361959 + 15), continuing from z
     * at 2131361958. Q then jumps 4 to 2131361978.
     */
    public static final int A = 2131361959;
    public static final int A0 = 2131362049;
    public static final int A1 = 2131362239;
    public static final int A2 = 2131362359;
    public static final int A3 = 2131362426;
    public static final int A4 = 2131362502;
    public static final int A5 = 2131362603;
    public static final int A6 = 2131362766;
    /**
     * A7 = 2131362832 is one above z7 = 2131362831. Next to it, Z7 = 2131362935 and a8 =
     * 2131362942 are 7 apart, one of the few handovers with a step above one.
     */
    public static final int A7 = 2131362832;
    public static final int A8 = 2131363061;
    public static final int A9 = 2131363119;
    public static final int Aa = 2131363180;
    public static final int Ab = 2131363234;
    public static final int Ac = 2131363336;
    public static final int B = 2131361960;
    public static final int B0 = 2131362054;
    public static final int B1 = 2131362240;
    public static final int B2 = 2131362367;
    public static final int B3 = 2131362428;
    public static final int B4 = 2131362504;
    public static final int B5 = 2131362604;
    public static final int B6 = 2131362767;
    public static final int B7 = 2131362839;
    public static final int B8 = 2131363062;
    public static final int B9 = 2131363120;
    public static final int Ba = 2131363181;
    public static final int Bb = 2131363235;
    public static final int Bc = 2131363337;
    public static final int C = 2131361961;
    public static final int C0 = 2131362056;
    public static final int C1 = 2131362251;
    public static final int C2 = 2131362368;
    public static final int C3 = 2131362429;
    public static final int C4 = 2131362505;
    public static final int C5 = 2131362605;
    public static final int C6 = 2131362768;
    public static final int C7 = 2131362840;
    public static final int C8 = 2131363063;
    public static final int C9 = 2131363122;
    public static final int Ca = 2131363182;
    public static final int Cb = 2131363236;
    public static final int Cc = 2131363340;
    public static final int D = 2131361962;
    public static final int D0 = 2131362074;
    public static final int D1 = 2131362252;
    public static final int D2 = 2131362369;
    public static final int D3 = 2131362432;
    public static final int D4 = 2131362506;
    public static final int D5 = 2131362606;
    public static final int D6 = 2131362769;
    public static final int D7 = 2131362847;
    public static final int D8 = 2131363064;
    public static final int D9 = 2131363123;
    public static final int Da = 2131363183;
    public static final int Db = 2131363237;
    public static final int Dc = 2131363341;
    public static final int E = 2131361963;
    public static final int E0 = 2131362075;
    public static final int E1 = 2131362253;
    public static final int E2 = 2131362370;
    public static final int E3 = 2131362434;
    public static final int E4 = 2131362507;
    public static final int E5 = 2131362607;
    public static final int E6 = 2131362770;
    public static final int E7 = 2131362852;
    public static final int E8 = 2131363065;
    public static final int E9 = 2131363124;
    public static final int Ea = 2131363184;
    public static final int Eb = 2131363238;
    public static final int Ec = 2131363342;
    public static final int F = 2131361964;
    public static final int F0 = 2131362076;
    public static final int F1 = 2131362254;
    public static final int F2 = 2131362371;
    public static final int F3 = 2131362435;
    public static final int F4 = 2131362508;
    public static final int F5 = 2131362608;
    public static final int F6 = 2131362771;
    public static final int F7 = 2131362863;
    public static final int F8 = 2131363066;
    public static final int F9 = 2131363125;
    public static final int Fa = 2131363185;
    public static final int Fb = 2131363239;
    public static final int Fc = 2131363343;
    public static final int G = 2131361965;
    public static final int G0 = 2131362077;
    public static final int G1 = 2131362255;
    public static final int G2 = 2131362372;
    public static final int G3 = 2131362436;
    public static final int G4 = 2131362509;
    public static final int G5 = 2131362609;
    public static final int G6 = 2131362772;
    public static final int G7 = 2131362866;
    public static final int G8 = 2131363067;
    public static final int G9 = 2131363126;
    public static final int Ga = 2131363186;
    public static final int Gb = 2131363240;
    public static final int Gc = 2131363344;
    public static final int H = 2131361966;
    public static final int H0 = 2131362078;
    public static final int H1 = 2131362256;
    public static final int H2 = 2131362373;
    public static final int H3 = 2131362437;
    public static final int H4 = 2131362510;
    public static final int H5 = 2131362610;
    public static final int H6 = 2131362773;
    public static final int H7 = 2131362879;
    public static final int H8 = 2131363069;
    public static final int H9 = 2131363127;
    public static final int Ha = 2131363187;
    public static final int Hb = 2131363241;
    public static final int Hc = 2131363345;
    public static final int I = 2131361967;
    public static final int I0 = 2131362079;
    public static final int I1 = 2131362257;
    public static final int I2 = 2131362374;
    public static final int I3 = 2131362438;
    public static final int I4 = 2131362511;
    public static final int I5 = 2131362636;
    public static final int I6 = 2131362774;
    public static final int I7 = 2131362887;
    public static final int I8 = 2131363070;
    public static final int I9 = 2131363128;
    public static final int Ia = 2131363188;
    public static final int Ib = 2131363243;
    public static final int Ic = 2131363346;
    public static final int J = 2131361968;
    public static final int J0 = 2131362080;
    public static final int J1 = 2131362268;
    public static final int J2 = 2131362376;
    public static final int J3 = 2131362439;
    public static final int J4 = 2131362512;
    public static final int J5 = 2131362637;
    public static final int J6 = 2131362775;
    public static final int J7 = 2131362888;
    public static final int J8 = 2131363071;
    public static final int J9 = 2131363129;
    public static final int Ja = 2131363189;
    public static final int Jb = 2131363244;
    public static final int Jc = 2131363353;
    public static final int K = 2131361969;
    public static final int K0 = 2131362081;
    public static final int K1 = 2131362271;
    public static final int K2 = 2131362377;
    public static final int K3 = 2131362440;
    public static final int K4 = 2131362513;
    public static final int K5 = 2131362639;
    public static final int K6 = 2131362777;
    public static final int K7 = 2131362889;
    public static final int K8 = 2131363072;
    public static final int K9 = 2131363130;
    public static final int Ka = 2131363190;
    public static final int Kb = 2131363245;
    public static final int Kc = 2131363364;
    public static final int L = 2131361970;
    public static final int L0 = 2131362082;
    public static final int L1 = 2131362275;
    public static final int L2 = 2131362378;
    public static final int L3 = 2131362441;
    public static final int L4 = 2131362514;
    public static final int L5 = 2131362640;
    public static final int L6 = 2131362778;
    public static final int L7 = 2131362895;
    public static final int L8 = 2131363073;
    public static final int L9 = 2131363132;
    public static final int La = 2131363191;
    public static final int Lb = 2131363246;
    /**
     * Lc = 2131363365 is the highest view id. The c suffix is used only from ac to zc and from Ac
     * to Lc, so each row from M onward ends at the b suffix.
     */
    public static final int Lc = 2131363365;
    public static final int M = 2131361971;
    public static final int M0 = 2131362083;
    public static final int M1 = 2131362276;
    public static final int M2 = 2131362379;
    public static final int M3 = 2131362443;
    public static final int M4 = 2131362515;
    public static final int M5 = 2131362647;
    public static final int M6 = 2131362779;
    public static final int M7 = 2131362916;
    public static final int M8 = 2131363074;
    public static final int M9 = 2131363133;
    public static final int Ma = 2131363192;
    public static final int Mb = 2131363247;
    /**
     * From M on, each letter has thirteen names, ending with the b suffix (for example Mb, Nb).
     * Rows a through z and A through L have fourteen because they also have a c-suffix name.
     */
    public static final int N = 2131361972;
    public static final int N0 = 2131362084;
    public static final int N1 = 2131362277;
    public static final int N2 = 2131362380;
    public static final int N3 = 2131362444;
    public static final int N4 = 2131362516;
    public static final int N5 = 2131362649;
    public static final int N6 = 2131362780;
    public static final int N7 = 2131362917;
    public static final int N8 = 2131363075;
    public static final int N9 = 2131363134;
    public static final int Na = 2131363193;
    public static final int Nb = 2131363248;
    public static final int O = 2131361973;
    public static final int O0 = 2131362085;
    public static final int O1 = 2131362280;
    public static final int O2 = 2131362381;
    public static final int O3 = 2131362445;
    public static final int O4 = 2131362517;
    public static final int O5 = 2131362650;
    public static final int O6 = 2131362781;
    public static final int O7 = 2131362918;
    public static final int O8 = 2131363076;
    public static final int O9 = 2131363135;
    public static final int Oa = 2131363194;
    public static final int Ob = 2131363249;
    public static final int P = 2131361974;
    public static final int P0 = 2131362086;
    public static final int P1 = 2131362302;
    public static final int P2 = 2131362382;
    public static final int P3 = 2131362446;
    public static final int P4 = 2131362518;
    public static final int P5 = 2131362651;
    public static final int P6 = 2131362782;
    public static final int P7 = 2131362919;
    public static final int P8 = 2131363077;
    public static final int P9 = 2131363137;
    public static final int Pa = 2131363195;
    public static final int Pb = 2131363250;
    public static final int Q = 2131361978;
    public static final int Q0 = 2131362087;
    public static final int Q1 = 2131362303;
    public static final int Q2 = 2131362383;
    public static final int Q3 = 2131362447;
    public static final int Q4 = 2131362519;
    public static final int Q5 = 2131362652;
    public static final int Q6 = 2131362783;
    public static final int Q7 = 2131362920;
    public static final int Q8 = 2131363078;
    public static final int Q9 = 2131363139;
    public static final int Qa = 2131363196;
    public static final int Qb = 2131363251;
    public static final int R = 2131361979;
    public static final int R0 = 2131362088;
    public static final int R1 = 2131362304;
    public static final int R2 = 2131362386;
    public static final int R3 = 2131362448;
    public static final int R4 = 2131362521;
    public static final int R5 = 2131362653;
    public static final int R6 = 2131362784;
    public static final int R7 = 2131362921;
    public static final int R8 = 2131363079;
    public static final int R9 = 2131363140;
    public static final int Ra = 2131363197;
    public static final int Rb = 2131363252;
    public static final int S = 2131361980;
    public static final int S0 = 2131362089;
    public static final int S1 = 2131362305;
    public static final int S2 = 2131362390;
    public static final int S3 = 2131362449;
    public static final int S4 = 2131362522;
    public static final int S5 = 2131362669;
    public static final int S6 = 2131362786;
    public static final int S7 = 2131362922;
    public static final int S8 = 2131363081;
    public static final int S9 = 2131363142;
    public static final int Sa = 2131363198;
    public static final int Sb = 2131363253;
    public static final int T = 2131361981;
    public static final int T0 = 2131362090;
    public static final int T1 = 2131362306;
    public static final int T2 = 2131362391;
    public static final int T3 = 2131362450;
    public static final int T4 = 2131362523;
    public static final int T5 = 2131362670;
    public static final int T6 = 2131362788;
    public static final int T7 = 2131362923;
    public static final int T8 = 2131363082;
    public static final int T9 = 2131363143;
    public static final int Ta = 2131363199;
    public static final int Tb = 2131363254;
    public static final int U = 2131361982;
    public static final int U0 = 2131362091;
    public static final int U1 = 2131362307;
    public static final int U2 = 2131362392;
    public static final int U3 = 2131362451;
    public static final int U4 = 2131362524;
    public static final int U5 = 2131362677;
    public static final int U6 = 2131362789;
    public static final int U7 = 2131362924;
    public static final int U8 = 2131363083;
    public static final int U9 = 2131363144;
    public static final int Ua = 2131363200;
    public static final int Ub = 2131363255;
    public static final int V = 2131361983;
    public static final int V0 = 2131362104;
    public static final int V1 = 2131362308;
    public static final int V2 = 2131362393;
    public static final int V3 = 2131362452;
    public static final int V4 = 2131362525;
    public static final int V5 = 2131362678;
    public static final int V6 = 2131362790;
    public static final int V7 = 2131362925;
    public static final int V8 = 2131363084;
    public static final int V9 = 2131363145;
    public static final int Va = 2131363201;
    public static final int Vb = 2131363287;
    public static final int W = 2131361989;
    public static final int W0 = 2131362105;
    public static final int W1 = 2131362309;
    public static final int W2 = 2131362394;
    public static final int W3 = 2131362453;
    public static final int W4 = 2131362526;
    public static final int W5 = 2131362679;
    public static final int W6 = 2131362791;
    public static final int W7 = 2131362926;
    public static final int W8 = 2131363085;
    public static final int W9 = 2131363146;
    public static final int Wa = 2131363203;
    public static final int Wb = 2131363288;
    public static final int X = 2131361990;
    public static final int X0 = 2131362121;
    public static final int X1 = 2131362310;
    public static final int X2 = 2131362395;
    public static final int X3 = 2131362454;
    public static final int X4 = 2131362527;
    public static final int X5 = 2131362680;
    public static final int X6 = 2131362792;
    public static final int X7 = 2131362927;
    public static final int X8 = 2131363086;
    public static final int X9 = 2131363147;
    public static final int Xa = 2131363204;
    public static final int Xb = 2131363289;
    public static final int Y = 2131361991;
    public static final int Y0 = 2131362122;
    public static final int Y1 = 2131362311;
    public static final int Y2 = 2131362396;
    public static final int Y3 = 2131362462;
    public static final int Y4 = 2131362528;
    public static final int Y5 = 2131362681;
    public static final int Y6 = 2131362793;
    public static final int Y7 = 2131362933;
    public static final int Y8 = 2131363087;
    public static final int Y9 = 2131363148;
    public static final int Ya = 2131363205;
    public static final int Yb = 2131363290;
    public static final int Z = 2131361992;
    public static final int Z0 = 2131362143;
    public static final int Z1 = 2131362312;
    public static final int Z2 = 2131362397;
    public static final int Z3 = 2131362468;
    public static final int Z4 = 2131362529;
    public static final int Z5 = 2131362682;
    public static final int Z6 = 2131362794;
    public static final int Z7 = 2131362935;
    public static final int Z8 = 2131363088;
    public static final int Z9 = 2131363149;
    public static final int Za = 2131363206;
    public static final int Zb = 2131363291;
    /**
     * a is the lowest view id. b is 72 higher (2131361811 to 2131361883), the largest step among
     * the first 26 names.
     */
    public static final int a = 2131361811;
    public static final int a0 = 2131361993;
    public static final int a1 = 2131362144;
    public static final int a2 = 2131362313;
    public static final int a3 = 2131362398;
    public static final int a4 = 2131362469;
    public static final int a5 = 2131362530;
    public static final int a6 = 2131362683;
    public static final int a7 = 2131362795;
    public static final int a8 = 2131362942;
    public static final int a9 = 2131363089;
    /**
     * aa follows Z9 by one (2131363149 to 2131363150). Za = 2131363206 and ab = 2131363207 show
     * the same handover into the b suffix.
     */
    public static final int aa = 2131363150;
    public static final int ab = 2131363207;
    /**
     * ac = 2131363292 is one above Zb = 2131363291 and starts the last suffix, which continues
     * through zc and on to Lc.
     */
    public static final int ac = 2131363292;
    public static final int b = 2131361883;
    public static final int b0 = 2131361994;
    public static final int b1 = 2131362146;
    public static final int b2 = 2131362321;
    public static final int b3 = 2131362399;
    public static final int b4 = 2131362470;
    public static final int b5 = 2131362531;
    public static final int b6 = 2131362684;
    public static final int b7 = 2131362797;
    public static final int b8 = 2131362943;
    public static final int b9 = 2131363090;
    public static final int ba = 2131363151;
    public static final int bb = 2131363208;
    public static final int bc = 2131363293;
    public static final int c = 2131361884;
    public static final int c0 = 2131361995;
    public static final int c1 = 2131362150;
    public static final int c2 = 2131362322;
    public static final int c3 = 2131362400;
    public static final int c4 = 2131362472;
    public static final int c5 = 2131362532;
    public static final int c6 = 2131362688;
    public static final int c7 = 2131362798;
    public static final int c8 = 2131362944;
    public static final int c9 = 2131363091;
    public static final int ca = 2131363152;
    public static final int cb = 2131363210;
    public static final int cc = 2131363294;
    public static final int d = 2131361887;
    public static final int d0 = 2131361996;
    public static final int d1 = 2131362151;
    public static final int d2 = 2131362323;
    public static final int d3 = 2131362401;
    public static final int d4 = 2131362473;
    public static final int d5 = 2131362533;
    public static final int d6 = 2131362695;
    public static final int d7 = 2131362799;
    public static final int d8 = 2131362946;
    public static final int d9 = 2131363092;
    public static final int da = 2131363153;
    public static final int db = 2131363211;
    public static final int dc = 2131363295;
    public static final int e = 2131361895;
    public static final int e0 = 2131361997;
    public static final int e1 = 2131362152;
    public static final int e2 = 2131362324;
    public static final int e3 = 2131362402;
    public static final int e4 = 2131362475;
    public static final int e5 = 2131362534;
    public static final int e6 = 2131362704;
    public static final int e7 = 2131362802;
    public static final int e8 = 2131362947;
    public static final int e9 = 2131363093;
    public static final int ea = 2131363154;
    public static final int eb = 2131363212;
    public static final int ec = 2131363296;
    public static final int f = 2131361896;
    public static final int f0 = 2131361998;
    public static final int f1 = 2131362153;
    public static final int f2 = 2131362325;
    public static final int f3 = 2131362403;
    public static final int f4 = 2131362476;
    public static final int f5 = 2131362535;
    public static final int f6 = 2131362705;
    public static final int f7 = 2131362803;
    public static final int f8 = 2131362948;
    public static final int f9 = 2131363094;
    public static final int fa = 2131363155;
    public static final int fb = 2131363213;
    public static final int fc = 2131363297;
    public static final int g = 2131361900;
    public static final int g0 = 2131361999;
    public static final int g1 = 2131362154;
    public static final int g2 = 2131362326;
    public static final int g3 = 2131362404;
    public static final int g4 = 2131362480;
    public static final int g5 = 2131362536;
    public static final int g6 = 2131362706;
    public static final int g7 = 2131362804;
    public static final int g8 = 2131362949;
    public static final int g9 = 2131363095;
    public static final int ga = 2131363156;
    public static final int gb = 2131363214;
    public static final int gc = 2131363298;
    public static final int h = 2131361905;
    public static final int h0 = 2131362000;
    public static final int h1 = 2131362158;
    public static final int h2 = 2131362332;
    public static final int h3 = 2131362405;
    public static final int h4 = 2131362481;
    public static final int h5 = 2131362537;
    public static final int h6 = 2131362707;
    public static final int h7 = 2131362810;
    public static final int h8 = 2131362954;
    public static final int h9 = 2131363096;
    public static final int ha = 2131363157;
    public static final int hb = 2131363215;
    public static final int hc = 2131363299;
    public static final int i = 2131361906;
    public static final int i0 = 2131362001;
    public static final int i1 = 2131362159;
    public static final int i2 = 2131362333;
    public static final int i3 = 2131362406;
    public static final int i4 = 2131362482;
    public static final int i5 = 2131362538;
    public static final int i6 = 2131362708;
    public static final int i7 = 2131362812;
    public static final int i8 = 2131362962;
    public static final int i9 = 2131363097;
    public static final int ia = 2131363159;
    public static final int ib = 2131363216;
    public static final int ic = 2131363300;
    public static final int j = 2131361907;
    public static final int j0 = 2131362002;
    public static final int j1 = 2131362162;
    public static final int j2 = 2131362342;
    public static final int j3 = 2131362407;
    public static final int j4 = 2131362483;
    public static final int j5 = 2131362539;
    public static final int j6 = 2131362709;
    public static final int j7 = 2131362813;
    public static final int j8 = 2131362971;
    public static final int j9 = 2131363098;
    public static final int ja = 2131363160;
    public static final int jb = 2131363217;
    public static final int jc = 2131363302;
    public static final int k = 2131361909;
    public static final int k0 = 2131362003;
    public static final int k1 = 2131362163;
    public static final int k2 = 2131362343;
    public static final int k3 = 2131362408;
    public static final int k4 = 2131362484;
    public static final int k5 = 2131362575;
    public static final int k6 = 2131362710;
    public static final int k7 = 2131362814;
    public static final int k8 = 2131362972;
    public static final int k9 = 2131363099;
    public static final int ka = 2131363161;
    public static final int kb = 2131363218;
    public static final int kc = 2131363303;
    public static final int l = 2131361912;
    public static final int l0 = 2131362005;
    public static final int l1 = 2131362164;
    public static final int l2 = 2131362344;
    public static final int l3 = 2131362410;
    public static final int l4 = 2131362485;
    public static final int l5 = 2131362576;
    public static final int l6 = 2131362714;
    public static final int l7 = 2131362815;
    public static final int l8 = 2131363022;
    public static final int l9 = 2131363100;
    public static final int la = 2131363162;
    public static final int lb = 2131363219;
    public static final int lc = 2131363308;
    public static final int m = 2131361914;
    public static final int m0 = 2131362021;
    public static final int m1 = 2131362165;
    public static final int m2 = 2131362345;
    public static final int m3 = 2131362411;
    public static final int m4 = 2131362486;
    public static final int m5 = 2131362580;
    public static final int m6 = 2131362715;
    public static final int m7 = 2131362816;
    public static final int m8 = 2131363026;
    public static final int m9 = 2131363101;
    public static final int ma = 2131363163;
    public static final int mb = 2131363220;
    public static final int mc = 2131363309;
    public static final int n = 2131361926;
    public static final int n0 = 2131362022;
    public static final int n1 = 2131362166;
    public static final int n2 = 2131362346;
    public static final int n3 = 2131362412;
    public static final int n4 = 2131362487;
    public static final int n5 = 2131362581;
    public static final int n6 = 2131362725;
    public static final int n7 = 2131362817;
    public static final int n8 = 2131363027;
    public static final int n9 = 2131363102;
    public static final int na = 2131363164;
    public static final int nb = 2131363221;
    public static final int nc = 2131363314;
    public static final int o = 2131361944;
    public static final int o0 = 2131362023;
    public static final int o1 = 2131362167;
    public static final int o2 = 2131362347;
    public static final int o3 = 2131362413;
    public static final int o4 = 2131362488;
    public static final int o5 = 2131362582;
    public static final int o6 = 2131362727;
    public static final int o7 = 2131362818;
    public static final int o8 = 2131363030;
    public static final int o9 = 2131363103;
    public static final int oa = 2131363165;
    public static final int ob = 2131363222;
    public static final int oc = 2131363315;
    public static final int p = 2131361945;
    public static final int p0 = 2131362031;
    public static final int p1 = 2131362168;
    public static final int p2 = 2131362348;
    public static final int p3 = 2131362414;
    public static final int p4 = 2131362489;
    public static final int p5 = 2131362583;
    public static final int p6 = 2131362728;
    public static final int p7 = 2131362819;
    public static final int p8 = 2131363037;
    public static final int p9 = 2131363105;
    public static final int pa = 2131363169;
    public static final int pb = 2131363223;
    public static final int pc = 2131363316;
    public static final int q = 2131361946;
    public static final int q0 = 2131362033;
    public static final int q1 = 2131362169;
    public static final int q2 = 2131362349;
    public static final int q3 = 2131362415;
    public static final int q4 = 2131362490;
    public static final int q5 = 2131362584;
    public static final int q6 = 2131362729;
    public static final int q7 = 2131362820;
    public static final int q8 = 2131363038;
    public static final int q9 = 2131363106;
    public static final int qa = 2131363170;
    public static final int qb = 2131363224;
    public static final int qc = 2131363318;
    public static final int r = 2131361947;
    public static final int r0 = 2131362035;
    public static final int r1 = 2131362170;
    public static final int r2 = 2131362350;
    public static final int r3 = 2131362416;
    public static final int r4 = 2131362491;
    public static final int r5 = 2131362585;
    public static final int r6 = 2131362730;
    public static final int r7 = 2131362821;
    public static final int r8 = 2131363049;
    public static final int r9 = 2131363107;
    public static final int ra = 2131363171;
    public static final int rb = 2131363225;
    public static final int rc = 2131363320;
    public static final int s = 2131361948;
    public static final int s0 = 2131362039;
    public static final int s1 = 2131362171;
    public static final int s2 = 2131362351;
    public static final int s3 = 2131362418;
    public static final int s4 = 2131362492;
    public static final int s5 = 2131362586;
    public static final int s6 = 2131362731;
    public static final int s7 = 2131362822;
    public static final int s8 = 2131363050;
    public static final int s9 = 2131363108;
    public static final int sa = 2131363172;
    public static final int sb = 2131363226;
    public static final int sc = 2131363321;
    public static final int t = 2131361950;
    public static final int t0 = 2131362040;
    public static final int t1 = 2131362173;
    public static final int t2 = 2131362352;
    public static final int t3 = 2131362419;
    public static final int t4 = 2131362493;
    public static final int t5 = 2131362589;
    public static final int t6 = 2131362732;
    public static final int t7 = 2131362823;
    public static final int t8 = 2131363051;
    public static final int t9 = 2131363109;
    public static final int ta = 2131363173;
    public static final int tb = 2131363227;
    public static final int tc = 2131363324;
    public static final int u = 2131361952;
    public static final int u0 = 2131362042;
    public static final int u1 = 2131362174;
    public static final int u2 = 2131362353;
    public static final int u3 = 2131362420;
    public static final int u4 = 2131362494;
    public static final int u5 = 2131362590;
    public static final int u6 = 2131362734;
    public static final int u7 = 2131362824;
    public static final int u8 = 2131363052;
    public static final int u9 = 2131363112;
    public static final int ua = 2131363174;
    public static final int ub = 2131363228;
    public static final int uc = 2131363325;
    public static final int v = 2131361954;
    public static final int v0 = 2131362043;
    public static final int v1 = 2131362184;
    public static final int v2 = 2131362354;
    public static final int v3 = 2131362421;
    public static final int v4 = 2131362496;
    public static final int v5 = 2131362597;
    public static final int v6 = 2131362739;
    public static final int v7 = 2131362825;
    public static final int v8 = 2131363053;
    public static final int v9 = 2131363114;
    public static final int va = 2131363175;
    public static final int vb = 2131363229;
    public static final int vc = 2131363326;
    public static final int w = 2131361955;
    public static final int w0 = 2131362044;
    public static final int w1 = 2131362195;
    public static final int w2 = 2131362355;
    public static final int w3 = 2131362422;
    public static final int w4 = 2131362498;
    public static final int w5 = 2131362598;
    public static final int w6 = 2131362741;
    public static final int w7 = 2131362826;
    public static final int w8 = 2131363054;
    public static final int w9 = 2131363115;
    public static final int wa = 2131363176;
    public static final int wb = 2131363230;
    public static final int wc = 2131363331;
    public static final int x = 2131361956;
    public static final int x0 = 2131362045;
    public static final int x1 = 2131362208;
    public static final int x2 = 2131362356;
    public static final int x3 = 2131362423;
    public static final int x4 = 2131362499;
    public static final int x5 = 2131362599;
    public static final int x6 = 2131362742;
    public static final int x7 = 2131362827;
    public static final int x8 = 2131363057;
    public static final int x9 = 2131363116;
    public static final int xa = 2131363177;
    public static final int xb = 2131363231;
    public static final int xc = 2131363332;
    public static final int y = 2131361957;
    public static final int y0 = 2131362046;
    public static final int y1 = 2131362237;
    public static final int y2 = 2131362357;
    public static final int y3 = 2131362424;
    public static final int y4 = 2131362500;
    public static final int y5 = 2131362600;
    public static final int y6 = 2131362746;
    public static final int y7 = 2131362828;
    public static final int y8 = 2131363059;
    public static final int y9 = 2131363117;
    public static final int ya = 2131363178;
    public static final int yb = 2131363232;
    public static final int yc = 2131363333;
    public static final int z = 2131361958;
    public static final int z0 = 2131362048;
    public static final int z1 = 2131362238;
    public static final int z2 = 2131362358;
    public static final int z3 = 2131362425;
    public static final int z4 = 2131362501;
    public static final int z5 = 2131362602;
    public static final int z6 = 2131362764;
    public static final int z7 = 2131362831;
    public static final int z8 = 2131363060;
    public static final int z9 = 2131363118;
    public static final int za = 2131363179;
    public static final int zb = 2131363233;
    /**
     * zc = 2131363334, and Ac at 2131363336 is 2 higher, so the c-suffix values have one small gap
     * where the lowercase names hand over to the uppercase names.
     */
    public static final int zc = 2131363334;

    private Views() {}
  }
}
