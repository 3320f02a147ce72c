package com.qualenex.bianchajun.data.config

/**
 * API配置类
 *
 * 集中管理所有API相关的配置信息，包括：
 * - 阿里云百炼服务的API密钥和基础URL
 * - 默认模型参数配置
 * - 请求超时设置
 *
 * 主要功能：
 * - 统一管理API配置参数
 * - 提供默认的模型调用参数
 * - 为API服务提供基础配置支持
 */
object ApiConfig {
    /**
     * 阿里云百炼服务的API密钥
     *
     * 用于身份验证和访问权限控制。
     * 请妥善保管此密钥，不要包含在代码中直接提交到版本控制系统。
     */
    const val DASHSCOPE_API_KEY = "YOUR_DASHSCOPE_API_KEY"

    /**
     * 阿里云百炼服务的基础URL
     *
     * 这是阿里云百炼API的兼容模式端点。
     */
    const val DASHSCOPE_BASE_URL = "https://dashscope.aliyuncs.com/compatible-mode/v1/"

    /**
     * 默认的AI模型名称
     *
     * qwen-plus是阿里云百炼提供的通用模型。
     */
    const val DEFAULT_MODEL = "qwen-plus"

    /**
     * 默认的生成温度参数
     *
     * 控制模型输出的随机性：
     * - 较低的值（如0.2）：输出更确定和集中
     * - 较高的值（如0.8）：输出更随机和多样化
     */
    const val DEFAULT_TEMPERATURE = 0.7

    /**
     * 默认的最大生成Token数量
     *
     * 限制模型单次响应的最大长度。
     */
    const val DEFAULT_MAX_TOKENS = 2000

    /**
     * 默认的Top P参数
     *
     * 控制模型的核采样，影响输出的多样性。
     * 范围0.0-1.0，较低的值使输出更集中。
     */
    const val DEFAULT_TOP_P = 0.8

    /**
     * 网络请求超时时间（秒）。
     */
    const val REQUEST_TIMEOUT_SECONDS = 30L
}
